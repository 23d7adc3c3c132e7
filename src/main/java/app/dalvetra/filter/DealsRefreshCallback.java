package app.dalvetra.filter;

public interface DealsRefreshCallback {
    /**
     * Takes no arguments and returns nothing, so any state must come from the implementing object.
     */
    void onRefresh();

}
