// Stands in for the WeChat sign-in service (WeChat app + the maker's account server): no network. It signs in
// the user named by the system property "signin.user" and refuses, with the reason, when none is set.
package signin

object SignInService {
    const val USER_PROPERTY = "signin.user"

    /** Calls [onSuccess] with the user name, or [onFailure] with why sign-in was refused. */
    fun signIn(onSuccess: (String) -> Unit, onFailure: (String) -> Unit) {
        val user = System.getProperty(USER_PROPERTY)
        if (user.isNullOrBlank()) {
            onFailure("未设置登录用户（$USER_PROPERTY）")
        } else {
            onSuccess(user)
        }
    }
}
