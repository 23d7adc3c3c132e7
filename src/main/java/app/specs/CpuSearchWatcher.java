/*
 * Starts a CPU spec search on every text change in the watched field. It passes the whole current
 * text as the query to the fragment's view model, together with the CPU endpoint address.
 */
package app.specs;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltelin.pccorner.presentation.specs.SpecFragment;

public final class CpuSearchWatcher implements TextWatcher {
    public final SpecFragment specFragment;

    public CpuSearchWatcher(SpecFragment sc) {
        this.specFragment = sc;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public final void onTextChanged(CharSequence query, int start, int before, int count) {
        SpecFragment sc = specFragment;
        // String.valueOf turns a null query into the text "null" instead of throwing.
        String queryText = String.valueOf(query);
        sc.getSpecsViewModel().searchSpecs("https://www.pcgamebenchmark.com/api/cpus/", queryText);
    }
}
