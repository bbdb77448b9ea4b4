package app.cocktail.viewmodel

suspend fun CocktailViewModel.onDeleteCoctailClicked() {
    // With no cocktail loaded, nothing is deleted, but completion still fires.
    cocktail?.let { deleteUserCocktailUseCase.deleteCocktail(it) }
    completion.value = null
}
