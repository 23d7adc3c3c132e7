/*
 * Starts a game search whenever the search text changes to something non-blank. onTextChanged
 * launches a SearchGameCoroutine in the view model's scope, with the search API base address and
 * the current text. The other two callbacks do nothing.
 */
package app.games.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltelin.pccorner.presentation.games.GameViewModel;
import com.jaltelin.pccorner.presentation.games.GamesFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import coroutines.FragmentExtensions;

public final class SearchTextWatcher implements TextWatcher {
    public final GamesFragment fragment;

    public SearchTextWatcher(GamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null or whitespace-only text starts no search, so emptying the box sends no request.
        if (s == null || kotlin.text.StringsKt.isBlank(s)) return;
        GamesFragment fragment = this.fragment;
        int initialPage = GamesFragment.INITIAL_PAGE;
        GameViewModel viewModel = fragment.getViewModel();
        String query = s.toString();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(query, "searchQuery");
        // Each qualifying change launches its own coroutine. Nothing here cancels earlier ones, so
        // several searches can run at once.
        FragmentExtensions.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SearchGameCoroutine(viewModel, "https://www.pcgamebenchmark.com/api/games/", query, null), 3);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {}
}
