package online.syvero.number.ui

// Default content type: every item shares the same (null) type.
object ConnectivityAndVoipNullType : (Any?) -> Nothing? { override fun invoke(value: Any?): Nothing? = null }
