/*
 * Handles each Resource result of a GPU spec search, the same way the CPU handler does. On success
 * it clears and refills the fragment's cpuNames list with names and its gpuNames list with slugs,
 * index for index. It then attaches a new adapter over cpuNames to the field, and a click listener
 * in mode 1 so a pick is stored as the GPU. Error results log their message, and Loading logs a
 * progress line.
 */
package app.specs;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.search.spec.SpecSearchResponse;
import com.jaltelin.pccorner.presentation.specs.SpecFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import app.model.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class GpuSearchResultHandler extends Lambda implements Function1 {
    public final SpecFragment fragment;
    public final AutoCompleteTextView searchView;

    public GpuSearchResultHandler(SpecFragment sp, AutoCompleteTextView searchView) {
        // The arity passed here is 1, for the single Resource argument of invoke.
        super(1);
        this.fragment = sp;
        this.searchView = searchView;
    }

    @Override
    public final Object invoke(Object response) {
        Resource response2 = (Resource) response;
        Intrinsics.checkNotNullParameter(response2, "response");
        if (response2 instanceof Resource.Success) {
            SpecSearchResponse specSearchResponse = (SpecSearchResponse) response2.data;
            if (specSearchResponse != null) {
                SpecFragment sp = fragment;
                ArrayList<String> names = sp.cpuNames;
                ArrayList<String> slugs = sp.gpuNames;

                Intrinsics.checkNotNullParameter(names, "names");
                Intrinsics.checkNotNullParameter(slugs, "slugs");

                // Clearing first means stale entries from an earlier query never mix with this
                // response. The paired add calls then keep each name aligned with its slug.
                names.clear();
                slugs.clear();

                int size = specSearchResponse.size();
                for (int i = 0; i < size; i++) {
                    names.add(specSearchResponse.get(i).getName());
                    slugs.add(specSearchResponse.get(i).getSlug());
                }
          }
          // Still runs when data is null, so the field keeps showing the previous suggestion list.
          ArrayAdapter adapter = new ArrayAdapter(this.fragment.requireContext(), R.layout.list_item_autocomplete, this.fragment.cpuNames);
          adapter.notifyDataSetChanged();

          searchView.setThreshold(1);
          searchView.setAdapter(adapter);
          // Any mode other than 0 makes SpecItemClickListener write selectedGpu.
          searchView.setOnItemClickListener(new SpecItemClickListener(adapter, fragment, 1));

        } else if (response2 instanceof Resource.Error) {
            Timber.d(response2.message);
        } else if (response2 instanceof Resource.Loading) {
            Timber.d("Fetching gpu data ......");
        }

        return Unit.INSTANCE;
    }
}
