/*
 * Syncs the local ingredient table with the list the repository returns. Matching rows are updated
 * with remote fields and new ones are inserted. Rows missing remotely are deleted unless their
 * name starts with '★'. All table work runs on the IO dispatcher, after which the repository's
 * ingredients field is reloaded from the table and get() is called for the result. Any exception,
 * including first() on an empty name, returns an empty list.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAndCacheIngredientsState(useCase: LoadAndCacheIngredientsUseCase): List<Ingredient> {
    return try {
        val items = useCase.repository.get()
        withContext(Dispatchers.IO) {
            // Snapshot of local rows taken before any insert, so lookups below see only entries
            // that existed already.
            val localList = useCase.repository.getIngredients.getAll()

            items.forEach { remote ->
                val local = localList.find { it.id == remote.id }

                // A match keeps the local row's id and any unlisted fields, while every listed
                // field is overwritten from the remote item.
                if (local != null) {
                    // Обновляем данные из удалённого ингредиента, сохраняя локальный id
                    useCase.repository.getIngredients.insertAll(
                        local.copy(
                            name = remote.name,
                            nameRu = remote.nameRu,
                            nameEs = remote.nameEs,
                            nameDe = remote.nameDe,
                            nameFr = remote.nameFr,
                            nameIt = remote.nameIt,
                            nameTr = remote.nameTr,
                            namePt = remote.namePt,

                            position = remote.position,
                            isAlcoholic = remote.isAlcoholic,
                            abv = remote.abv,

                            description = remote.description,
                            descriptionRu = remote.descriptionRu,
                            descriptionEs = remote.descriptionEs,
                            descriptionDe = remote.descriptionDe,
                            descriptionFr = remote.descriptionFr,
                            descriptionIt = remote.descriptionIt,
                            descriptionTr = remote.descriptionTr,
                            descriptionPt = remote.descriptionPt,

                            type = remote.type,

                            imageUrl = remote.imageUrl,
                            image100Url = remote.image100Url,
                            image300Url = remote.image300Url
                        )
                    )
                } else {
                    useCase.repository.getIngredients.insertAll(remote)
                }
            }

            // Удаляем удаленные ингредиенты
            useCase.repository.getIngredients.getAll().forEach { local ->
                if (local.name.first() != '★' && items.none { it.id == local.id }) {
                    // The table is read again here, so rows inserted above survive because their
                    // ids appear in items.
                    useCase.repository.getIngredients.delete(local)
                }
            }

            // Обновляем кэш в репозитории
            useCase.repository.ingredients = withContext(Dispatchers.IO) {
                useCase.repository.getIngredients.getAll()
            }
        }
        // The result comes from a second get(), not from items, so it reflects what get() returns
        // after the refresh.
        useCase.repository.get()
    } catch (e: Exception) {
        emptyList()
    }
}
