/*
 * Checks that RecipeParser, given a Gson, reads a JSON array of recipes and maps keys such as
 * name_ru, amount_es and instruction_it onto their translated fields.
 */
package app.json

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RecipeParserTest {

    @Test
    fun readsStoredRecipesByTheirSerializedNames() {
        val json = """[{"name":"Classic","name_ru":"Классика","isAlcoholic":true,
            "ingredients":[{"id":"rum","amount":"50 ml","amount_es":"50 ml"}],
            "instruction":["Shake","Strain"],"instruction_it":["Agitare"]},
            {"name":"Virgin","isAlcoholic":false}]"""

        val recipes = RecipeParser(Gson()).parseRecipes(json)

        assertEquals(2, recipes.size)
        assertEquals("Классика", recipes[0].nameRu)
        assertEquals(true, recipes[0].isAlcoholic)
        assertEquals("50 ml", recipes[0].ingredients.single().amountEs)
        assertEquals(listOf("Shake", "Strain"), recipes[0].instruction)
        assertEquals(listOf("Agitare"), recipes[0].instructionIt)
        assertEquals("Virgin", recipes[1].name)
        // A key absent from the JSON, like instruction_ru here, leaves the field null, not an
        // empty list.
        assertNull(recipes[1].instructionRu)
    }
}
