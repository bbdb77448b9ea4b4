package domain.shake

/** Loads one cocktail by id (loadCocktailState). */
class LoadCocktailUseCase(val repository: CocktailsRepository)
