/*
 * The test app answers Hilt's component lookups with java.lang.reflect proxies arranged in Hilt's
 * tree. generatedComponent returns an app component, whose retained builder yields a retained
 * component, which yields activity component builders, which in turn yield fragment component
 * builders. Each proxy implements GeneratedComponent, its Hilt interfaces and every class in
 * entryPoints, and handles hashCode, equals and toString itself. Calls that none of the levels
 * handle go to answer with the method name and the first argument. View model lookups come from
 * viewModels through one lazily built view-model component builder.
 */
package hilttesting

import android.app.Application
import androidx.lifecycle.ViewModel
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Stands in for the app's Hilt graph while app/di/DaggerAppComponent is out of the build: the
 * Hilt bases of the app's activities and fragments get their components from here, and each
 * injector call (injectMainActivity, injectStart...) or entry-point accessor the app makes is
 * answered by [answer] with the test's objects. View models come from [viewModels].
 */
abstract class TestGraphApplication : Application(), ReactApplication, GeneratedComponentManager<Any> {
    /**
     * The React host has only MainReactPackage and no developer support.
     */
    override val reactNativeHost: ReactNativeHost = object : DefaultReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage())
        override fun getUseDeveloperSupport() = false
    }
    /**
     * This getter calls getDefaultReactHost on every read.
     */
    override val reactHost: ReactHost get() = DefaultReactHost.getDefaultReactHost(this, reactNativeHost)

    /** Entry points and injectors the app's code asks the graph for, beyond Hilt's own. */
    abstract val entryPoints: List<Class<*>>

    /** Answers an injector call or entry-point accessor the app makes, by method name. */
    abstract fun answer(method: String, argument: Any?): Any?

    open val viewModels: Map<Class<*>, () -> ViewModel> = emptyMap()

    /**
     * Only the first argument of a call reaches the handler, and equality is by identity. The
     * toString text names the first of the types passed in.
     */
    private fun component(vararg types: Class<*>, calls: (String, Any?) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types, *entryPoints.toTypedArray())) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> "test graph ${types.first().simpleName}"
                else -> calls(method.name, args?.firstOrNull())
            }
        }

    /**
     * Every builder call other than build returns this same builder, so chained setters work. Each
     * build makes a new view-model component whose map wraps every create lambda in a Provider, so
     * each get runs the lambda again. The assisted map is empty, and any other call throws.
     */
    private val viewModelComponents: ViewModelComponentBuilder by lazy { component(ViewModelComponentBuilder::class.java) { method, _ ->
        if (method != "build") viewModelComponentsBuilder()
        else component(ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { call, _ ->
            when (call) {
                "getHiltViewModelMap" -> viewModels.mapValues { (_, create) -> Provider { create() } }
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                else -> error("no $call in the view model component")
            }
        }
    } as ViewModelComponentBuilder }

    /**
     * This returns the lazily built builder, which is what each of its setter calls gives back.
     */
    private fun viewModelComponentsBuilder() = viewModelComponents

    /**
     * The internal factory receives each class in viewModels mapped to true, along with the shared
     * builder.
     */
    private fun factories() =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels.mapValues { true }, viewModelComponents)

    /**
     * Setter calls on the builder return a new builder with the same build function, and each
     * build call runs the function again. For example,
     * fragmentComponentBuilder().fragment(f).build() passes through two builder proxies and ends
     * in one new fragmentComponent().
     */
    private fun scoped(component: Class<*>, builder: Class<*>, build: () -> Any): Any =
        component(builder) { method, _ -> if (method == "build") build() else scoped(component, builder, build) }

    /**
     * Fragment injector calls and entry-point accessors fall through to answer. Only the factory
     * lookup is handled here.
     */
    private fun fragmentComponent(): Any =
        component(FragmentComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java) { method, argument ->
            if (method == "getHiltInternalFactoryFactory") factories() else answer(method, argument)
        }

    /**
     * Fragment builders and the factory lookup are handled here, and every other call, such as an
     * activity injector, goes to answer.
     */
    private fun activityComponent(): Any =
        component(
            ActivityComponent::class.java,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java,
        ) { method, argument ->
            when (method) {
                "fragmentComponentBuilder" -> scoped(FragmentComponent::class.java, FragmentComponentBuilder::class.java, ::fragmentComponent)
                "getHiltInternalFactoryFactory" -> factories()
                else -> answer(method, argument)
            }
        }

    /**
     * Because the value is lazy, every generatedComponent call returns this one instance.
     */
    private val appComponent: Any by lazy {
        component(
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint::class.java,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
        ) { method, argument ->
            when (method) {
                "retainedComponentBuilder" -> scoped(ActivityRetainedComponent::class.java, ActivityRetainedComponentBuilder::class.java) {
                    // The retained component ignores the method name and answers every call with a
                    // new activity component builder.
                    component(ActivityRetainedComponent::class.java, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java) { _, _ ->
                        scoped(ActivityComponent::class.java, ActivityComponentBuilder::class.java, ::activityComponent)
                    }
                }
                "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
                else -> answer(method, argument)
            }
        }
    }

    override fun generatedComponent(): Any = appComponent
}
