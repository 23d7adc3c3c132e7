/*
 * Records which suggestion the user picked from a spec search field. The mode given by the result
 * handler picks the target field: mode 0 writes selectedCpu, and any other mode writes
 * selectedGpu.
 */
package app.specs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jaltelin.pccorner.presentation.specs.SpecFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpecItemClickListener implements AdapterView.OnItemClickListener {
    // 0: CPU suggestions, otherwise GPU suggestions
    public final int mode;

    public final ArrayAdapter adapter;
    public final SpecFragment fragment;

    public SpecItemClickListener(ArrayAdapter adapter, SpecFragment sp, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.fragment = sp;
    }

    @Override
    public final void onItemClick(AdapterView view, View view2, int position, long id) {
        switch (this.mode) {
            case 0 -> {
                ArrayAdapter adapter = this.adapter;
                SpecFragment sc = this.fragment;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(sc, "this$0");

                // The adapter item is only checked for null. The stored value is the entry at the
                // same position in gpuNames, which the result handlers fill with slugs in step
                // with cpuNames. For example, clicking the third suggestion stores
                // gpuNames.get(2).
                String item = (String) adapter.getItem(position);
                if (item != null) {
                    sc.selectedCpu = sc.gpuNames.get(position);
                }
            }
            default -> {
                ArrayAdapter adapter = this.adapter;
                SpecFragment sc = this.fragment;
                Intrinsics.checkNotNullParameter(adapter, "$gpuAdapter");
                Intrinsics.checkNotNullParameter(sc, "this$0");

                // Same position lookup as mode 0, but the result goes to selectedGpu.
                String item = (String) adapter.getItem(position);
                if (item != null) {
                    sc.selectedGpu = sc.gpuNames.get(position);
                }
            }
        }
    }

}
