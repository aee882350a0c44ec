/*
 * construct returns a fresh, empty LinkedTreeMap on each call for Gson to fill as a map. c casts
 * its argument to ib.e_2 and returns an Iterable built by hd.q_2 from the collection that h().b()
 * gives. instance and instanceCopy are two separate shared objects.
 */
package gsonfactory

import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor

class TreeMapConstructor : ObjectConstructor<Any>, gd.b_2.b_3 {
    companion object {
        @JvmField
        val instance: TreeMapConstructor = TreeMapConstructor()

        @JvmField
        val instanceCopy: TreeMapConstructor = TreeMapConstructor()
    }

    override fun construct(): Any {
        return LinkedTreeMap<Any, Any>() //本质是map
    }

    override fun c(classDescriptor: Any): Iterable<Any> {
        classDescriptor as ib.e_2
        val supertypes: Collection<yc.e0_2> = classDescriptor.h().b()
        // 基于所有父类型构建结果
        return hd.q_2(hd.t_2.h3(ja.v_2.h3(supertypes), vb.v_2.a))
    }
}
