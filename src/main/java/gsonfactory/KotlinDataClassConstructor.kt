/*
 * Gives Gson a way to build Kotlin classes by calling their primary constructor through
 * reflection. construct fills one argument per parameter: nullable ones get null, and non-null
 * primitives and String get zero-like values. Other non-null types are built through the
 * ConstructorFactory, and optional parameters stay absent. If any parameter is optional, callBy
 * receives a DefaultValueMap that hides the absent slots, so Kotlin applies their declared
 * defaults; otherwise call is used directly.
 */
package gsonfactory

import com.google.gson.Gson
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaType

/** 通过主构造函数创建 Kotlin 数据类实例，缺少的参数使用默认值填充 */
internal class KotlinDataClassConstructor<T : Any>(
    private val mainConstructor: ConstructorFactory,
    private val gson: Gson,
    private val rawClass: Class<*>
) : ObjectConstructor<T> {

    companion object {
        /**
         * absentValue is a unique marker compared by identity, so no real argument, null included,
         * can be mistaken for it.
         */
        @JvmField
        val absentValue = Any()
    }

    override fun construct(): T? {
        val kClass = rawClass.kotlin
        val primaryConstructor = kClass.primaryConstructor ?: return null
        primaryConstructor.isAccessible = true
        // Every slot starts as absentValue, so the identity check below holds for each index on
        // this single pass.
        val constructorArguments = Array<Any?>(primaryConstructor.parameters.size) { absentValue }
        var noReflection = true
        for (index in constructorArguments.indices) {
            if (constructorArguments[index] === absentValue) {
                val parameter: KParameter = primaryConstructor.parameters[index]
                // Optional parameters stay absentValue and switch construction to callBy, because
                // call cannot apply defaults.
                if (parameter.isOptional) {
                    noReflection = false
                } else {
                    if (parameter.type.isMarkedNullable) {
                        constructorArguments[index] = null
                    } else {
                        val type: KType = parameter.type
                        val defaultValue: Any? =
                            when (parameter.type.classifier) {
                                String::class -> ""
                                Boolean::class -> false
                                Int::class -> 0
                                Long::class -> 0L
                                Float::class -> 0f
                                Double::class -> 0.0
                                Short::class -> 0.toShort()
                                Byte::class -> 0.toByte()
                                Char::class -> 0.toChar()
                                else -> {
                                    TypeToken.get(type.javaType)?.let {
                                        mainConstructor.getConstructor(gson, it).construct()
                                    }
                                }
                            }
                        //每个字段设置一个默认值，定义了字段的话就让其走系统默认的方式，否则就手动设置一个
                        constructorArguments[index] = defaultValue
                    }
                }
            }
        }
        // Example: for (name: String, age: Int = 3, tag: String?) the slots are "", absent and
        // null. Because age is optional, callBy runs and age becomes 3.
        val instance: T = if (noReflection) {
            //实例化
            primaryConstructor.call(*constructorArguments) as T
        } else {
            val parameterKeys = primaryConstructor.parameters
            primaryConstructor.callBy(DefaultValueMap(parameterKeys, constructorArguments)) as T

        }
        return instance
    }

    // 只暴露已赋值的参数，未赋值的参数交给 callBy 使用默认值
    class DefaultValueMap(
        val parameterKeys: List<KParameter>,
        val values: Array<Any?>
    ) : ja.f_2<KParameter, Any?>() {
        /**
         * callBy uses the default for an optional parameter missing from the map. Absent slots
         * therefore report false here, while null slots still count as present.
         */
        override fun containsKey(key: KParameter): Boolean = values[key.index] !== absentValue

        override fun get(key: KParameter): Any? =
            values[key.index].takeIf { it !== absentValue }

        /**
         * put ignores writes and returns null, leaving the values array unchanged.
         */
        override fun put(key: KParameter, value: Any?): Any? = null
    }
}
