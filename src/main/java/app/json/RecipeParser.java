/*
 * Turns JSON array text into a list of Recipe objects. Gson reads the text as a Recipe array, the
 * result is cast to the resolved class, and it is then converted to a list.
 */
package app.json;

import com.aldetia.shaker.data.models.Recipe;

import java.util.List;

import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

public final class RecipeParser {
    /**
     * Caller-supplied Gson; its configuration decides how JSON fields map onto Recipe.
     */
    public final Gson gson;

    public RecipeParser(Gson gson) {
        this.gson = gson;
    }

    public final List<Recipe> parseRecipes(String value) {
        Class<?> type;
        Class<?> requested = Recipe[].class;
        // Gson returns null for null or empty input, and Class.cast passes null through unchanged.
        // A JSON value that is not an array makes Gson throw instead.
        Object parsed = this.gson.fromJson(value, Recipe[].class);
        // Primitive types are replaced by their wrapper classes before the cast.
        if (requested == Integer.TYPE) {
            type = Integer.class;
        } else if (requested == Float.TYPE) {
            type = Float.class;
        } else if (requested == Byte.TYPE) {
            type = Byte.class;
        } else if (requested == Double.TYPE) {
            type = Double.class;
        } else if (requested == Long.TYPE) {
            type = Long.class;
        } else if (requested == Character.TYPE) {
            type = Character.class;
        } else if (requested == Boolean.TYPE) {
            type = Boolean.class;
        } else if (requested == Short.TYPE) {
            type = Short.class;
        } else {
            type = requested == Void.TYPE ? Void.class : requested;
        }
        return ArraysKt.toList((Recipe[]) type.cast(parsed));
    }
}
