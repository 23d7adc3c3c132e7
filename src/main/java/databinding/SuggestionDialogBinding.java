package databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/**
 * The views of suggestion_dialog: the card at its root, the suggestion and title fields, the send
 * button and the label above them.
 */
public final class SuggestionDialogBinding {
    public final CardView root;
    public final EditText etSuggestion;
    public final EditText etTitle;
    public final AppCompatButton sendBtn;
    public final TextView subdomainLabel;

    public SuggestionDialogBinding(CardView root, EditText etSuggestion, EditText etTitle, AppCompatButton sendBtn,
            TextView subdomainLabel) {
        this.root = root;
        this.etSuggestion = etSuggestion;
        this.etTitle = etTitle;
        this.sendBtn = sendBtn;
        this.subdomainLabel = subdomainLabel;
    }
}
