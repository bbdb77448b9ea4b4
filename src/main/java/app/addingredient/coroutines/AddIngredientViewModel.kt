/*
 * Holds the add-ingredient form's state: plain name and description fields, LiveData for the
 * submit flag and the image path, and a one-shot navigateBack event. The save use case is kept for
 * saving, and defaultImageUrl reads the image LiveData's current value.
 */
package app.addingredient.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.push.NavigationEvent
import domain.shake.SaveUserIngredientUseCase

/** The add-ingredient form: name, description and picked image; saving stores the ingredient. */
class AddIngredientViewModel(val saveUseCase: SaveUserIngredientUseCase) : ViewModel() {

    /** The name field's text. */
    @JvmField
    var name: String = ""

    /**
     * The description field's text, empty until the form sets it.
     */
    @JvmField
    var description: String = ""

    /** The form can be submitted once it has a name. */
    @JvmField
    val submitEnabled = MutableLiveData(false)

    /** The picked image's path. */
    @JvmField
    val image = MutableLiveData<String>()

    /** Fires once the ingredient is saved. */
    @JvmField
    val navigateBack = NavigationEvent<Void>()

    /** The picked image, or null when none was picked. */
    fun defaultImageUrl(): String? = image.value
}
