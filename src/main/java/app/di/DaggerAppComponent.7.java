package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.authentication.google.GoogleAuthenticationUseCaseFactory;
import app.core.ClientProvider;
import app.di.builders.ActivityBuilder;
import app.di.builders.ActivityRetainedBuilder;
import app.di.builders.FragmentBuilder;
import app.di.builders.ServiceBuilder;
import app.di.internal.DoubleCheck;
import app.di.internal.LazyClassKeyMap;
import app.di.internal.Preconditions;
import app.di.internal.Provider;
import app.di.lifecycle.ActivityRetainedLifecycle;
import app.di.lifecycle.SavedStateHandleHolder;
import app.di.managers.ViewModelComponentProviderFactory;
import app.di5.ViewModelLifecycleHolder;
import app.di3.StoreModule;
import app.flow.ActivityHolder;
import app.onboarding.SetupProfileUseCase;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

// Generated dependency graph: builders and component implementations for services, fragments,
// activities, activity-retained scopes and view models.
public abstract class DaggerAppComponent {

  /**
   * Builds a ServiceComponentImpl for one Service. It holds only the app component because a
   * service sits directly under the app graph, with no activity or retained scope above it.
   */
  private static final class ServiceComponentBuilder implements ServiceBuilder {
    private final AppComponentImpl appComponent;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder setService(Service service) {
      // A null service is rejected here at the setter, so build() only has to catch the case where
      // setService was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // This guards the case where build() runs without setService; a component is never built
      // without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }

  /**
   * Builds a FragmentComponentImpl under an existing activity. It carries all three parent
   * components so the fragment graph can reach bindings from the app, the retained scope and the
   * activity.
   */
  private static final class FragmentComponentBuilder implements FragmentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(
      AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment is rejected at once, so build() only has to catch a missing call.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // build() fails if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(
        appComponent,
        activityRetainedComponent,
        activityComponent,
        fragment
      );
    }
  }

  /**
   * Builds an ActivityComponentImpl under one retained component. The same retained component is
   * shared by every activity builder it hands out.
   */
  private static final class ActivityComponentBuilder implements ActivityBuilder {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(
      AppComponentImpl component,
      ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity is rejected here rather than at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // This only guards a builder on which activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every built activity component gets its own new GoogleAuthenticationUseCaseFactory. The
      // factory is not shared across activities or across rebuilds of the same activity.
      return new ActivityComponentImpl(
        component,
        activityRetainedComponent,
        new GoogleAuthenticationUseCaseFactory(),
        activity
      );
    }
  }

  /**
   * Builds the retained component, which sits between the app component and the activity
   * components.
   */
  private static final class ActivityRetainedComponentBuilder implements ActivityRetainedBuilder {
    private final AppComponentImpl appComponent;

    private ViewModelLifecycleHolder viewModelLifecycleHolder;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder viewModelLifecycleHolder(
      ViewModelLifecycleHolder viewModelLifecycleHolder) {
      // A null holder is rejected at the setter, and build() checks that it was set at all.
      this.viewModelLifecycleHolder = Preconditions.checkNotNull(viewModelLifecycleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(viewModelLifecycleHolder, ViewModelLifecycleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent, viewModelLifecycleHolder);
    }
  }

  /**
   * Retained-scope component. Its three providers are created once in initialize and live as long
   * as this instance.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final AppComponentImpl appComponent;

    /**
     * The self reference is handed to each SwitchingProvider so that a provider can reach back
     * into this component by id.
     */
    private final ActivityRetainedComponentImpl self = this;

    private Provider provider0;

    private Provider provider1;

    private Provider provider2;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponent,
        ViewModelLifecycleHolder viewModelLifecycleHolderParam) {
      this.appComponent = appComponent;

      // initialize must run inside the constructor. activityRetainedLifecycle() and the static
      // accessors read provider fields that stay null until it has run.
      initialize(viewModelLifecycleHolderParam);

    }

    /**
     * This static accessor exposes provider1 to other classes in this file without widening the
     * field's visibility.
     */
    static Provider getProvider1(ActivityRetainedComponentImpl activityRetainedComponent) {
      return activityRetainedComponent.provider1;
    }

    static Provider getProvider2(ActivityRetainedComponentImpl activityRetainedComponent) {
      return activityRetainedComponent.provider2;
    }

    /**
     * Each id 0, 1 and 2 is wrapped in DoubleCheck.provider. The id must match a case in
     * SwitchingProvider.get, or get() throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelLifecycleHolder viewModelLifecycleHolderParam) {
      this.provider0 = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 0));
      this.provider1 = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 1));
      this.provider2 = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 2));

    }

    @Override
    public ActivityBuilder activityBuilder() {
      return new ActivityComponentBuilder(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle activityRetainedLifecycle() {
      // The cast relies on case 0 of SwitchingProvider returning an ActivityRetainedLifecycle.
      // Changing what case 0 provides breaks this with a ClassCastException.
      return (ActivityRetainedLifecycle) provider0.get();
    }

    /**
     * Dispatches on a fixed id so that one class can serve several bindings. The ids used in
     * initialize and the cases here must stay in step.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int switchId;

      SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int switchId) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.switchId = switchId;
      }

      @Override
      public Object get() {
        switch (switchId) {
          case 0:
          return ViewModelComponentProviderFactory.provide();

          case 1:
          return new ActivityHolder();

          case 2:
          return ClientProvider.provideClient();

          // An id with no case is a wiring mistake, so it fails loudly instead of returning null.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * View-model scoped component. Every provider is created in the constructor, and providerMap()
   * exposes a subset of them keyed by class name.
   */
  private static final class ViewModelComponentImpl extends FeatureComponent {

    // View model class names used as keys of the provider map.
    private static abstract class ClassNames {
      static String provider50Key = "ju.q";

      static String provider90Key = "com.pelmerel.app.features.reflect.ui.h";

      static String provider80Key = "cv.l";

      static String provider49Key = "at.g";

      static String provider99Key = "ow.g";

      static String provider7Key = "cm.h";

      static String provider3Key = "com.pelmerel.app.player.d";

      static String provider97Key = "kw.u";

      static String provider85Key = "mu.o";

      static String provider24Key = "wl.e";

      static String provider0Key = "ts.f";

      static String provider12Key = "qs.g";

      static String provider28Key = "ov.o";

      static String provider16Key = "xl.b";

      static String provider100Key = "ww.m";

      static String provider79Key = "to.u";

      static String provider9Key = "nm.k";

      static String provider98Key = "sw.g";

      static String provider8Key = "mm.g";

      static String provider4Key = "rr.d";

    }

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    /**
     * The self reference is passed to each SwitchingProvider so that a provider can reach this
     * component's other fields.
     */
    private final ViewModelComponentImpl self = this;

    private Provider provider17;

    private Provider provider77;

    private Provider provider16;

    private Provider provider76;

    private Provider provider26;

    private Provider provider78;

    private Provider provider27;

    private Provider provider51;

    private Provider provider25;

    private Provider provider50;

    private Provider provider24;

    private Provider provider79;

    private Provider provider30;

    private Provider provider82;

    private Provider provider33;

    private Provider provider84;

    private Provider provider32;

    private Provider provider83;

    private Provider provider31;

    private Provider provider81;

    private Provider provider36;

    private Provider provider80;

    private Provider provider35;

    private Provider provider87;

    private Provider provider38;

    private Provider provider88;

    private Provider provider37;

    private Provider provider89;

    private Provider provider34;

    private Provider provider86;

    private Provider provider39;

    private Provider provider85;

    private Provider provider42;

    private Provider provider93;

    private Provider provider44;

    private Provider provider92;

    private Provider provider45;

    private Provider provider94;

    private Provider provider43;

    private Provider provider95;

    private Provider provider41;

    private Provider provider96;

    private Provider provider46;

    private Provider provider91;

    private Provider provider40;

    private Provider provider90;

    private Provider provider48;

    private Provider provider97;

    private Provider provider47;

    private Provider provider98;

    private Provider provider29;

    private Provider provider99;

    private Provider provider28;

    private Provider provider100;

    private Provider provider49;

    private Provider provider54;

    private Provider provider55;

    private Provider provider2;

    private Provider provider57;

    private Provider provider1;

    private Provider provider58;

    private Provider provider0;

    private Provider provider60;

    private Provider provider3;

    private Provider provider59;

    private Provider provider6;

    private Provider provider56;

    private Provider provider5;

    private Provider provider53;

    private Provider provider4;

    private Provider provider61;

    private Provider provider7;

    private Provider provider63;

    private Provider provider8;

    private Provider provider64;

    private Provider provider11;

    private Provider provider62;

    private Provider provider10;

    private Provider provider66;

    private Provider provider9;

    private Provider provider65;

    private Provider provider14;

    private Provider provider69;

    private Provider provider15;

    private Provider provider71;

    private Provider provider13;

    private Provider provider70;

    private Provider provider12;

    private Provider provider72;

    private Provider provider19;

    private Provider provider68;

    private Provider provider18;

    private Provider provider74;

    private Provider provider21;

    private Provider provider73;

    private Provider provider22;

    private Provider provider67;

    private Provider provider20;

    private Provider provider52;

    private Provider provider23;

    private Provider provider75;

    /**
     * This field is kept so that getLifecycleOwner can return it later. The provider fields above
     * are not enough for that.
     */
    private final androidx.lifecycle.j0_2 lifecycleOwner;

    private ViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponentParam, androidx.lifecycle.j0_2 lifecycleOwnerParam,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponentParam;
      this.lifecycleOwner = lifecycleOwnerParam;

      // Both init methods must finish before providerMap() is called. An unassigned provider field
      // would put null into the ImmutableMap builder, and Guava rejects null values with
      // NullPointerException.
      initializeProviders(lifecycleOwnerParam, savedStateHandleHolderParam);
      initializeExtraProviders(lifecycleOwnerParam, savedStateHandleHolderParam);

    }

    /**
     * The ids wrapped in DoubleCheck.provider are never placed in providerMap(). The 20 ids left
     * unwrapped (0, 3, 4, 7, 8, 9, 12, 16, 24, 28, 49, 50, 79, 80, 85, 90, 97, 98, 99, 100) are
     * exactly the map entries. A map lookup therefore calls SwitchingProvider.get directly each
     * time.
     */
    @SuppressWarnings("unchecked")
    private void initializeProviders(final androidx.lifecycle.j0_2 lifecycleOwnerParam,
        final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provider2 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 2));
      this.provider1 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 1));
      // This one is left unwrapped because it is a providerMap() entry, like every other unwrapped
      // id in this method.
      this.provider0 = new SwitchingProvider(appComponent, activityComponent, self, 0);
      this.provider3 = new SwitchingProvider(appComponent, activityComponent, self, 3);
      this.provider6 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 6));
      this.provider5 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 5));
      this.provider4 = new SwitchingProvider(appComponent, activityComponent, self, 4);
      this.provider7 = new SwitchingProvider(appComponent, activityComponent, self, 7);
      this.provider8 = new SwitchingProvider(appComponent, activityComponent, self, 8);
      this.provider11 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 11));
      this.provider10 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 10));
      this.provider9 = new SwitchingProvider(appComponent, activityComponent, self, 9);
      this.provider14 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 14));
      this.provider15 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 15));
      this.provider13 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 13));
      this.provider12 = new SwitchingProvider(appComponent, activityComponent, self, 12);
      this.provider19 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 19));
      this.provider18 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 18));
      this.provider21 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 21));
      this.provider22 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 22));
      this.provider20 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 20));
      this.provider23 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 23));
      this.provider17 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 17));
      this.provider16 = new SwitchingProvider(appComponent, activityComponent, self, 16);
      this.provider26 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 26));
      this.provider27 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 27));
      this.provider25 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 25));
      this.provider24 = new SwitchingProvider(appComponent, activityComponent, self, 24);
      this.provider30 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 30));
      this.provider33 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 33));
      this.provider32 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 32));
      this.provider31 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 31));
      this.provider36 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 36));
      this.provider35 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 35));
      this.provider38 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 38));
      this.provider37 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 37));
      this.provider34 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 34));
      this.provider39 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 39));
      this.provider42 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 42));
      this.provider44 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 44));
      this.provider45 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 45));
      this.provider43 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 43));
      this.provider41 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 41));
      this.provider46 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 46));
      this.provider40 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 40));
      this.provider48 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 48));
      this.provider47 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 47));
      this.provider29 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 29));
      this.provider28 = new SwitchingProvider(appComponent, activityComponent, self, 28);
      this.provider49 = new SwitchingProvider(appComponent, activityComponent, self, 49);
      this.provider54 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 54));
      this.provider55 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 55));
      this.provider57 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 57));
      this.provider58 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 58));
      this.provider60 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 60));
      this.provider59 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 59));
      this.provider56 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 56));
      this.provider53 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 53));
      this.provider61 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 61));
      this.provider63 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 63));
      this.provider64 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 64));
      this.provider62 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 62));
      this.provider66 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 66));
      this.provider65 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 65));
      this.provider69 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 69));
      this.provider71 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 71));
      this.provider70 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 70));
      this.provider72 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 72));
      this.provider68 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 68));
      this.provider74 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 74));
      this.provider73 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 73));
      this.provider67 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 67));
      this.provider52 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 52));
      this.provider75 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 75));
      this.provider77 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 77));
      this.provider76 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 76));
      this.provider78 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 78));
      this.provider51 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 51));
      this.provider50 = new SwitchingProvider(appComponent, activityComponent, self, 50);
      this.provider79 = new SwitchingProvider(appComponent, activityComponent, self, 79);
      this.provider82 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 82));
      this.provider84 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 84));
      this.provider83 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 83));
      this.provider81 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 81));
      this.provider80 = new SwitchingProvider(appComponent, activityComponent, self, 80);
      this.provider87 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 87));
      this.provider88 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 88));
      this.provider89 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 89));
      this.provider86 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 86));
      this.provider85 = new SwitchingProvider(appComponent, activityComponent, self, 85);
      this.provider93 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 93));
      this.provider92 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 92));
      this.provider94 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 94));
      this.provider95 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 95));
      this.provider96 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 96));
      this.provider91 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 91));
      this.provider90 = new SwitchingProvider(appComponent, activityComponent, self, 90);
      this.provider97 = new SwitchingProvider(appComponent, activityComponent, self, 97);
      this.provider98 = new SwitchingProvider(appComponent, activityComponent, self, 98);
      this.provider99 = new SwitchingProvider(appComponent, activityComponent, self, 99);
    }

    /**
     * provider100 is the only assignment made here. It still has to run in the constructor, after
     * initializeProviders, because providerMap() reads provider100.
     */
    @SuppressWarnings("unchecked")
    private void initializeExtraProviders(final androidx.lifecycle.j0_2 lifecycleOwnerParam,
        final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provider100 = new SwitchingProvider(appComponent, activityComponent, self, 100);
    }

    /**
     * The use case is not stored in a field, so each call goes through StoreModule.provideStore
     * again. The cast assumes the app component's preference store provider yields an ApiClient;
     * anything else throws ClassCastException.
     */
    private SetupProfileUseCase createStore() {
      return StoreModule.provideStore((ApiClient) DaggerAppComponent.AppComponentImpl.getPreferenceStore(appComponent).get());
    }

    /**
     * The getProviderNN accessors return this component's provider fields to other classes in this
     * file. After construction, none of them returns null.
     */
    static Provider getProvider72(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider72;
    }

    static Provider getProvider38(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider38;
    }

    static Provider getProvider78(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider78;
    }

    static Provider getProvider81(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider81;
    }

    static Provider getProvider59(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider59;
    }

    static Provider getProvider82(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider82;
    }

    static Provider getProvider44(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider44;
    }

    static Provider getProvider42(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider42;
    }

    static Provider getProvider60(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider60;
    }

    static Provider getProvider14(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider14;
    }

    static Provider getProvider37(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider37;
    }

    /**
     * This returns the lifecycle owner captured at construction. It is never replaced afterwards.
     */
    static androidx.lifecycle.j0_2 getLifecycleOwner(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.lifecycleOwner;
    }

    static Provider getProvider43(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider43;
    }

    /**
     * Calls createStore on each invocation, so each caller gets the result of a separate
     * provideStore call.
     */
    static SetupProfileUseCase createStoreFor(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.createStore();
    }

    static Provider getProvider83(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider83;
    }

    static Provider getProvider41(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider41;
    }

    static Provider getProvider40(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider40;
    }

    static Provider getProvider46(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider46;
    }

    static Provider getProvider45(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider45;
    }

    static Provider getProvider84(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider84;
    }

    static Provider getProvider75(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider75;
    }

    static Provider getProvider57(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider57;
    }

    static Provider getProvider56(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider56;
    }

    static Provider getProvider58(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider58;
    }

    static Provider getProvider55(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider55;
    }

    static Provider getProvider54(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider54;
    }

    static Provider getProvider71(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider71;
    }

    static Provider getProvider70(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider70;
    }

    static Provider getProvider64(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider64;
    }

    static Provider getProvider63(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider63;
    }

    static Provider getProvider86(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider86;
    }

    static Provider getProvider89(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider89;
    }

    static Provider getProvider87(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider87;
    }

    static Provider getProvider95(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider95;
    }

    static Provider getProvider92(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider92;
    }

    static Provider getProvider1(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider1;
    }

    static Provider getProvider93(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider93;
    }

    static Provider getProvider2(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider2;
    }

    static Provider getProvider96(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider96;
    }

    static Provider getProvider6(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider6;
    }

    static Provider getProvider26(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider26;
    }

    static Provider getProvider5(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider5;
    }

    static Provider getProvider22(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider22;
    }

    static Provider getProvider15(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider15;
    }

    static Provider getProvider66(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider66;
    }

    static Provider getProvider21(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider21;
    }

    static Provider getProvider69(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider69;
    }

    static Provider getProvider20(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider20;
    }

    static Provider getProvider74(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider74;
    }

    static Provider getProvider23(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider23;
    }

    static Provider getProvider77(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider77;
    }

    static Provider getProvider18(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider18;
    }

    static Provider getProvider94(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider94;
    }

    static Provider getProvider88(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider88;
    }

    static Provider getProvider19(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider19;
    }

    static Provider getProvider27(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider27;
    }

    static Provider getProvider10(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider10;
    }

    static Provider getProvider25(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider25;
    }

    static Provider getProvider11(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider11;
    }

    static Provider getProvider17(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider17;
    }

    static Provider getProvider13(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider13;
    }

    static Provider getProvider51(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider51;
    }

    static Provider getProvider35(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider35;
    }

    static Provider getProvider91(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider91;
    }

    static Provider getProvider39(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider39;
    }

    static Provider getProvider53(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider53;
    }

    static Provider getProvider33(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider33;
    }

    static Provider getProvider61(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider61;
    }

    static Provider getProvider31(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider31;
    }

    static Provider getProvider62(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider62;
    }

    static Provider getProvider32(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider32;
    }

    static Provider getProvider65(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider65;
    }

    static Provider getProvider29(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider29;
    }

    static Provider getProvider68(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider68;
    }

    static Provider getProvider47(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider47;
    }

    static Provider getProvider73(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider73;
    }

    static Provider getProvider48(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider48;
    }

    static Provider getProvider52(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider52;
    }

    static Provider getProvider34(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider34;
    }

    static Provider getProvider76(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider76;
    }

    static Provider getProvider36(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider36;
    }

    static Provider getProvider67(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider67;
    }

    static Provider getProvider30(ViewModelComponentImpl viewModelComponent) {
      return viewModelComponent.provider30;
    }

    /**
     * Keys are class-name strings; LazyClassKeyMap.of wraps them, so the class itself is not
     * loaded here. The expected size of 20 matches the 20 put calls. Adding an entry without
     * raising it still works, but the builder may have to resize.
     */
    @Override
    public Map providerMap() {
      // A new map is built on every call, but the entries are the same provider objects created in
      // the constructor.
      return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(20).put(ClassNames.provider0Key, provider0)

      .put(ClassNames.provider3Key, provider3)

      .put(ClassNames.provider4Key, provider4)

      .put(ClassNames.provider7Key, provider7)

      .put(ClassNames.provider8Key, provider8)

      .put(ClassNames.provider9Key, provider9)

      .put(ClassNames.provider12Key, provider12)

      .put(ClassNames.provider16Key, provider16)

      .put(ClassNames.provider24Key, provider24)

      .put(ClassNames.provider28Key, provider28)

      .put(ClassNames.provider49Key, provider49)

      .put(ClassNames.provider50Key, provider50)

      .put(ClassNames.provider79Key, provider79)

      .put(ClassNames.provider80Key, provider80)

      .put(ClassNames.provider85Key, provider85)

      .put(ClassNames.provider90Key, provider90)

      .put(ClassNames.provider97Key, provider97)

      .put(ClassNames.provider98Key, provider98)

      .put(ClassNames.provider99Key, provider99)

      .put(ClassNames.provider100Key, provider100)

      .build());
    }

    /**
     * Returns an empty map for callers that expect no entries. ImmutableMap.of() with no arguments
     * always yields an empty, unmodifiable map.
     */
    @Override
    public Map emptyProviderMap() {
      return ImmutableMap.of();
    }
  }
}
