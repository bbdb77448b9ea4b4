// Stand-in for the push library's Koin modules (no registry serves the library): the app's push
// configuration, and the core module with the push state, the permission requester and the
// PushManager, which is created at start.
package pushkit

import notification.permission.NotificationPermission
import notification.permission.NotificationPermissionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pushconfig.PushConfig
import app.push.PushManager

/** Registers the app's push configuration. */
class PushModuleDeclaration(private val config: PushConfig) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { config }
    }
}

object PushModules {
    @JvmField
    val coreModule = module {
        single<PushState> { if (getOrNull<PushConfig>() != null) PushState.Active else PushState.Idle }
        single<NotificationPermission> { NotificationPermissionHelper(PushKit.context) }
        single(createdAtStart = true) { PushManager(get(), PushKit.context) }
    }
}

/** Whether the push library has a configuration to work with. */
sealed class PushState {
    object Idle : PushState()
    object Active : PushState()
}

/** Resolves the permission requester from the library's scope. */
class PermissionRequesterProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NotificationPermission {
    override fun invoke(): NotificationPermission = scope.get(qualifier, parameters)
}

/** Resolves the push state from the library's scope. */
class PushStateProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PushState {
    override fun invoke(): PushState = scope.get(qualifier, parameters)
}

/** Resolves the push configuration from the library's scope. */
class PushConfigProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PushConfig {
    override fun invoke(): PushConfig = scope.get(qualifier, parameters)
}
