/*
 * Opens the detail screen for a picked search suggestion. The clicked position indexes the
 * fragment's parallel names and slugs lists. The slug is substituted into a page address and an
 * image address, and these two plus the name go into a Game stored in a Bundle under the key
 * "game". The search text is then cleared and the fragment's nav controller navigates to the
 * details destination.
 */
package app.games.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.jaltelin.pccorner.R;
import com.jaltelin.pccorner.domain.model.game.Game;
import com.jaltelin.pccorner.presentation.games.GamesFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class SearchSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final GamesFragment fragment;
    public final AutoCompleteTextView searchView;

    public SearchSuggestionClickListener(ArrayAdapter adapter, GamesFragment fragment, AutoCompleteTextView searchView) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ArrayAdapter adapter = this.adapter;
        GamesFragment fragment = this.fragment;
        EditText searchView = this.searchView;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(searchView, "$searchGameAutoCompleteTextView");
        String selectedItem = (String) adapter.getItem(position);
        // A null item ends the call without navigating. Otherwise position must also be valid for
        // slugs and names, or get throws IndexOutOfBoundsException.
        if (selectedItem == null) return;
        String gameUrl = "https://www.pcgamebenchmark.com/" + fragment.slugs.get(position) + "-system-requirements";
        // The slug appears twice in the image path. For example, slug x yields a path ending in
        // x/x-system-requirements.jpg.
        String gameImageUrl = "https://www.pcgamebenchmark.com/img/game/" + fragment.slugs.get(position) + '/' + fragment.slugs.get(position) + "-system-requirements.jpg";
        Bundle bundle = new Bundle();
        Game game = new Game(fragment.names.get(position), gameImageUrl, gameUrl, "", "");
        bundle.putSerializable("game", game);
        // The text is cleared before navigating. Clearing makes the text blank, so
        // SearchTextWatcher starts no new search for it.
        searchView.getText().clear();
        NavHostFragment.findNavController(fragment).navigate(R.id.action_gamesFragmentFragment_to_gameDetailsFragment, bundle, null);
    }
}
