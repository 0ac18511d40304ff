/*
 * Supplies the two type strings TYPE_MYSELF and TYPE_HUA_TI through companion getters.
 */
package constants

class TypeKeys {
    companion object{
        private const val  typeMyselfKey: String = "TYPE_MYSELF"
        private const val typeHuaTiKey: String = "TYPE_HUA_TI"

        fun getTypeHuaTiKey(): String{
            return typeHuaTiKey
        }

        fun getTypeMyselfKey(): String{
            return typeMyselfKey
        }

    }

}
