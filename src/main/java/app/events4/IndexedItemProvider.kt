/*
 * Returns the key of items[index], falling back to itemFactory(index) when there is no key.
 */
package app.events4

class IndexedItemProvider(private val items: List<Any?>, private val itemFactory: (Int) -> Any) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return ValueUtils.valueOrDefault(item, itemFactory(index))
    }

}
