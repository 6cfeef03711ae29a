package online.syvero.number.ui

// Maps a lazy list index to the content type of the item at that index.
class ConnectivityAndVoipItemType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? { override fun invoke(index: Int): Any? = contentType(items[index]) }
