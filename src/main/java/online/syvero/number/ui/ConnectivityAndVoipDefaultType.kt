/*
 * Stateless singleton, usable wherever an (Any?) -> Void? function is expected.
 */
package online.syvero.number.ui

/**
 * تابع پیش‌فرض آیتم‌ها؛ برای هر ورودی null برمی‌گرداند.
 */
object ConnectivityAndVoipDefaultType :(Any?) -> Void? {
    /**
     * Void cannot be instantiated, so null is the only possible result.
     */
    override fun invoke(item: Any?): Void? = null
}
