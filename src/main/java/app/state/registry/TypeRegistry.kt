/*
 * Keeps one lazily created shared registry that maps each integer type to a TypedKey; register
 * replaces any earlier key with the same type, and getItem returns null for an unknown type.
 */
package app.state.registry

import app.state.key.TypedKey
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class TypeRegistry private constructor(){
    val map by lazy { mutableMapOf<Int, TypedKey>() }

    companion object{
        val instance by lazy {
            TypeRegistry()
        }

        init {
            oOooO00O.o0o00o(byteArrayOf(), 108)
        }
    }

    fun register(typedKey: TypedKey){
        this.map[typedKey.type] = typedKey
    }

    fun getItem(type: Int): TypedKey?{
        return map[type]
    }
}
