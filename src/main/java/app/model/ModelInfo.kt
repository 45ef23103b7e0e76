/*
 * Open holder of nullable text fields and numbers, all null by default, with empty refresh and
 * reset hooks.
 */
package app.model

/**
 * @Description:模型类
 */
open class ModelInfo (
    open val name:String?=null,
    open val subtitle:String?=null,
    open val url:String?=null,
    open val tag:String?=null
) {
    open val sortOrder: Int? = null
    open val rank: Int? = null

    open fun refresh() {}

    open fun reset() {}
}
