/*
 * Builds a settings header row with up to two optional buttons. One is a night-mode icon, shown
 * only when a mode string is given. The other is a language selector, which shows a short label
 * for the current language. The constructor wires all clicks once: the root and language icon
 * through HeaderClickListener with actions 0 and 1, and the night-mode icon through
 * ClickDispatcher. bind then only replaces the title text. In the binding, amountInput serves as
 * the night-mode icon, iconView as the language button and rowLayout as its label.
 */
package app.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.adapters.Header;
import com.shaker.app.R;

import ui.binding.IngredientItemBinding;
import clicks.ClickDispatcher;
import domain.shake.LanguageProvider;
import localization.CocktailNameFormatter;
import ui.recycler.BaseViewHolder;

public final class SettingsHeaderViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public final IngredientItemBinding binding;
    public final LanguageProvider preferences;
    public final Function0<Unit> onHeaderClick;
    public final Function0<Unit> onNightModeClick;
    public final Function0<Unit> onLangSelectorClick;

    static {
        VIEW_TYPE = 0;
    }

    @Override // ui.recycler.BaseViewHolder
    public void bind(Object obj) {
        Header header = (Header) obj;
        this.binding.titleView.setText(header.text);
    }

    public SettingsHeaderViewHolder(IngredientItemBinding ingredientItemBinding, String title, boolean showLanguageButton, String nightMode, LanguageProvider languageProvider, Function0<Unit> onHeaderClick, Function0<Unit> onNightModeClick, Function0<Unit> onLangSelectorClick) {
        super(ingredientItemBinding);
        this.binding = ingredientItemBinding;
        this.preferences = languageProvider;
        this.onHeaderClick = onHeaderClick;
        this.onNightModeClick = onNightModeClick;
        this.onLangSelectorClick = onLangSelectorClick;
        ViewGroup root = ingredientItemBinding.getRoot();
        root.setOnClickListener(new HeaderClickListener(this, 0));
        // A null mode hides the night-mode icon and leaves it without a listener. Any non-null
        // value shows it, even one that setNightModeIcon does not recognize.
        if (nightMode != null) {
            setNightModeIcon(nightMode);
            ((ImageView) ingredientItemBinding.amountInput).setOnClickListener(new ClickDispatcher(this, 4));
        }
        View imageView = (ImageView) ingredientItemBinding.amountInput;
        imageView.setVisibility(nightMode != null ? View.VISIBLE : View.GONE);
        if (showLanguageButton) {
            ((ImageView) ingredientItemBinding.iconView).setOnClickListener(new HeaderClickListener(this, 1));
            TextView textView = (TextView) ingredientItemBinding.rowLayout;
            // Each case below first matches the hash, then checks equals. Only the exact codes de,
            // es, fr, it, pt, ru and tr get their own label; a code that shares a hash with one of
            // them still falls back to En.
            String language = CocktailNameFormatter.languageCode();
            // Short label of the current language, "En" when it is not one of the listed ones
            switch (language.hashCode()) {
                case 3201:
                    if (language.equals("de")) {
                        language = "De";
                        break;
                    }
                    language = "En";
                    break;
                case 3246:
                    if (language.equals("es")) {
                        language = "Es";
                        break;
                    }
                    language = "En";
                    break;
                case 3276:
                    if (language.equals("fr")) {
                        language = "Fr";
                        break;
                    }
                    language = "En";
                    break;
                case 3371:
                    if (language.equals("it")) {
                        language = "It";
                        break;
                    }
                    language = "En";
                    break;
                case 3588:
                    if (language.equals("pt")) {
                        language = "Pt";
                        break;
                    }
                    language = "En";
                    break;
                case 3651:
                    if (language.equals("ru")) {
                        // The Russian and Turkish labels use those languages' own letters, so they
                        // differ from the plain capitalized code.
                        language = "Ру";
                        break;
                    }
                    language = "En";
                    break;
                case 3710:
                    if (language.equals("tr")) {
                        language = "Tü";
                        break;
                    }
                    language = "En";
                    break;
                default:
                    language = "En";
                    break;
            }
            textView.setText(language);
        }
        View imageView2 = (ImageView) ingredientItemBinding.iconView;
        // The language icon is hidden when showLanguageButton is false; in that case it also has
        // no listener and the label is never set.
        imageView2.setVisibility(!showLanguageButton ? View.GONE : View.VISIBLE);
    }

    @Override // ui.recycler.BaseViewHolder
    public void onRecycle() {
    }

    /**
     * Maps day, auto and night to their icons. Null or any other string leaves the current image
     * untouched.
     */
    public final void setNightModeIcon(String mode) {
        Integer iconRes = null;
        if (mode != null) {
            int hashCode = mode.hashCode();
            // Each hash test is paired with equals, so only the exact lowercase strings match.
            if (hashCode != 99228) {
                if (hashCode != 3005871) {
                    if (hashCode == 104817688 && mode.equals("night")) {
                        iconRes = Integer.valueOf(R.drawable.night_mode_icon);
                    }
                } else if (mode.equals("auto")) {
                    iconRes = Integer.valueOf(R.drawable.day_night_mode);
                }
            } else if (mode.equals("day")) {
                iconRes = Integer.valueOf(R.drawable.day_mode_icon);
            }
        }
        if (iconRes != null) {
            ((ImageView) this.binding.amountInput).setImageResource(iconRes.intValue());
        }
    }
}
