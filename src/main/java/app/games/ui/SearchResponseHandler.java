/*
 * Handles each search-result Resource for the games search box. On Success it refills the
 * fragment's names, slugs and images lists from the GameSearchResponse, then builds an
 * ArrayAdapter over names and attaches it to the AutoCompleteTextView. It also installs a
 * SearchSuggestionClickListener that maps a picked position back to those lists. Error and Loading
 * only log, and every call returns Unit.
 */
package app.games.ui;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.search.game.GameSearchResponse;
import com.jaltelin.pccorner.presentation.games.GamesFragment;

import java.util.ArrayList;

import app.model.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SearchResponseHandler extends Lambda implements Function1 {
    public final GamesFragment fragment;
    public final AutoCompleteTextView searchInput;

    public SearchResponseHandler(GamesFragment fragment, AutoCompleteTextView searchInput) {
        // The arity of 1 matches Function1. invoke takes the Resource as an Object and casts it,
        // so an argument of any other type throws ClassCastException.
        super(1);
        this.fragment = fragment;
        this.searchInput = searchInput;
    }

    @Override
    public final Object invoke(Object p0) {
        Resource response = (Resource) p0;
        Intrinsics.checkNotNullParameter(response, "response");
        if (response instanceof Resource.Success) {
            GameSearchResponse gameSearchResponse = (GameSearchResponse) response.data;
            if (gameSearchResponse != null) {
                GamesFragment fragment = this.fragment;
                ArrayList<String> names = fragment.names;
                ArrayList<String> slugs = fragment.slugs;
                ArrayList<String> images = fragment.images;
                Intrinsics.checkNotNullParameter(names, "names");
                Intrinsics.checkNotNullParameter(slugs, "slugs");
                Intrinsics.checkNotNullParameter(images, "images");

                // The lists are cleared before refilling, so index i in names, slugs and images
                // refers to the same search result, which is what the click listener relies on.
                names.clear();
                slugs.clear();
                images.clear();
                int size = gameSearchResponse.size();
                for (int i = 0; i < size; i++) {
                    names.add(gameSearchResponse.get(i).getName());
                    slugs.add(gameSearchResponse.get(i).getSlug());
                    images.add(gameSearchResponse.get(i).getCapsuleImageURL());
                }
            }
            // The adapter wraps the fragment's own names list, the one just refilled. It is built
            // on every Success, even when data was null, in which case it shows whatever the lists
            // held before.
            ArrayAdapter adapter = new ArrayAdapter<>(this.fragment.requireContext(), R.layout.list_item_autocomplete, this.fragment.names);
            adapter.notifyDataSetChanged();
            // A threshold of 1 makes suggestions appear after a single typed character.
            this.searchInput.setThreshold(1);
            this.searchInput.setAdapter(adapter);
            AutoCompleteTextView searchView = this.searchInput;

            GamesFragment fragment = this.fragment;
            SearchSuggestionClickListener listener = new SearchSuggestionClickListener(adapter, fragment, searchView);

            searchView.setOnItemClickListener(listener);

            adapter.notifyDataSetChanged();
        } else if (response instanceof Resource.Error) {
            Timber.d(response.message);
        } else if (response instanceof Resource.Loading) {
            Timber.d("Fetching game for search ......");
        }
        return kotlin.Unit.INSTANCE;
    }
}
