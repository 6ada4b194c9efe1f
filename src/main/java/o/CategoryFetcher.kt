/*
 * Returns the category icon list straight from the injected repository, suspending until its
 * getCategories call completes.
 */
package o

import br.com.daldadex.ittimeline.model.category.ITCategoryIcon

public class CategoryFetcher public constructor(private val repository: CategoryRepository) {
  public suspend fun fetchCategories(): List<ITCategoryIcon> {
    return this.repository.getCategories()
  }
}
