/*
 * Every public method passes a base value and its seven translations to pick. pick reads the app
 * language afresh on each call and returns the matching translation, or the base when the language
 * has none or its translation is null. Nothing is cached, so a change of app locale shows on the
 * next call.
 */
package localization

import androidx.appcompat.app.AppCompatDelegate
import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.models.CocktailIngredient
import com.aldetia.shaker.data.models.Ingredient
import com.aldetia.shaker.data.models.Recipe
import java.util.Locale

/**
 * Picks the text for the app's language (de, en, es, fr, it, pt, ru, tr): the translation when the
 * item has one, else the base text.
 */
object CocktailNameFormatter {

    /** The app's language: the locale the user chose for the app, else the system's. */
    @JvmStatic
    fun languageCode(): String {
        val appLocales = AppCompatDelegate.getApplicationLocales()
        // An app-chosen locale wins; an empty list, or a null first entry, falls back to the JVM
        // default locale.
        val locale = if (appLocales.isEmpty) Locale.getDefault() else appLocales[0] ?: Locale.getDefault()
        // Only the language part counts, so pt-BR and pt-PT both give "pt".
        return locale.language
    }

    /** Whether the original (base) name is worth showing beside the translated one. */
    @JvmStatic
    fun showsOriginalName(): Boolean = languageCode() != "en"

    /**
     * Example: with code "ru" it returns nameRu when set, otherwise name.
     */
    @JvmStatic
    fun localizedName(cocktail: Cocktail): String = with(cocktail) {
        pick(name, nameRu, nameEs, nameDe, nameFr, nameIt, nameTr, namePt)
    }

    @JvmStatic
    fun ingredientName(ingredient: Ingredient): String = with(ingredient) {
        pick(name, nameRu, nameEs, nameDe, nameFr, nameIt, nameTr, namePt)
    }

    @JvmStatic
    fun recipeName(recipe: Recipe): String = with(recipe) {
        pick(name, nameRu, nameEs, nameDe, nameFr, nameIt, nameTr, namePt)
    }

    /** The recipe's steps. */
    @JvmStatic
    fun techniques(recipe: Recipe): List<String> = with(recipe) {
        pick(instruction, instructionRu, instructionEs, instructionDe, instructionFr, instructionIt, instructionTr, instructionPt)
    }

    @JvmStatic
    fun ingredientAmount(ingredient: CocktailIngredient): String? = with(ingredient) {
        // Here T is String?, so a missing base amount comes back as null.
        pick(amount, amountRu, amountEs, amountDe, amountFr, amountIt, amountTr, amountPt)
    }

    private fun <T> pick(base: T, ru: T?, es: T?, de: T?, fr: T?, it: T?, tr: T?, pt: T?): T =
        when (languageCode()) {
            "ru" -> ru
            "es" -> es
            "de" -> de
            "fr" -> fr
            "it" -> it
            "tr" -> tr
            "pt" -> pt
            else -> null
        } ?: base
}
