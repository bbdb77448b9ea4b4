/*
 * Creates the header row of a screen from the inflated header layout. Its title text, language
 * button, language marker and night-mode icon are found, bundled into a binding and handed to a
 * SettingsHeaderViewHolder. The holder also receives the title, night-mode flag, language provider
 * and three click callbacks stored at construction. Items are Header values compared by full
 * equality. As in the other adapters, a missing child view aborts with a NullPointerException
 * naming its resource.
 */
package app.presentation.adapters;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;
import base.DiffListAdapter;
import ui.binding.IngredientItemBinding;
import com.shaker.app.R;
import domain.shake.LanguageProvider;
import app.viewholders.SettingsHeaderViewHolder;

public final class HeaderAdapter extends DiffListAdapter {
    public final Function0<Unit> onSearchClick;
    public final String title;
    public final boolean isNightMode;
    public final LanguageProvider language;
    public final Function0<Unit> onLanguageClick;
    public final Function0<Unit> onNightModeClick;

    /**
     * Both checks use Header.equals, so a header with new text replaces the old row instead of
     * rebinding it.
     */
    public static final DiffUtil.ItemCallback<Header> DIFF_CALLBACK = new DiffUtil.ItemCallback<Header>() {
        @Override
        public boolean areContentsTheSame(Header oldItem, Header newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Header oldItem, Header newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };


    public HeaderAdapter(
            Function0<Unit> onSearchClick,
            String title,
            boolean isNightMode,
            LanguageProvider language,
            Function0<Unit> onLanguageClick,
            Function0<Unit> onNightModeClick
    ) {
        super(DIFF_CALLBACK);
        this.onSearchClick = onSearchClick;
        // These fields are final, so every holder this adapter creates gets the title, flag and
        // language given at construction.
        this.title = title;
        this.isNightMode = isNightMode;
        this.language = language;
        this.onLanguageClick = onLanguageClick;
        this.onNightModeClick = onNightModeClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cocktails_header, parent, false);
        // Tracks the id of the child view being looked up, for the error message
        int missingId = R.id.header;
        AppCompatTextView header = ViewBindings.findChildViewById(view, R.id.header);
        if (header != null) {
            missingId = R.id.lang_button;
            ImageView langButton = ViewBindings.findChildViewById(view, R.id.lang_button);
            if (langButton != null) {
                missingId = R.id.lang_marker;
                TextView langMarker = ViewBindings.findChildViewById(view, R.id.lang_marker);
                if (langMarker != null) {
                    missingId = R.id.night_mode;
                    ImageView nightMode = ViewBindings.findChildViewById(view, R.id.night_mode);
                    if (nightMode != null) {
                        // The cast requires the header layout's top view to be a ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) view;
                        IngredientItemBinding binding =
                                new IngredientItemBinding(root, header, langButton, langMarker, nightMode);
                        // Argument order matters because onSearchClick, onLanguageClick and
                        // onNightModeClick share one type, so swapping two would still compile but
                        // route taps to the wrong handler.
                        return new SettingsHeaderViewHolder(
                                binding,
                                null,
                                isNightMode,
                                title,
                                language,
                                onSearchClick,
                                onLanguageClick,
                                onNightModeClick
                        );
                    }
                }
            }
        }
        // Names the first child whose lookup failed, taken from missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
