/*
 * Entitlement service. Its constructor checks its inputs, wraps the controller provider's get and
 * the entitlement's currentDeviceId as method references, and starts an EntitlementUpdateJob on
 * the given scope. The job receives this manager. A state flow that starts as null is handed to
 * SharedStateHolder only through a read-only view.
 */
package unnamed;

public final class EntitlementManager
        implements EntitlementService {

    public final IdGeneratorRef controllerSource;
    public final PlaybackActionResolver entitlementPolicy;
    public final DeviceIdReference deviceIdSource;
    public final String version;
    public final IdFilter rebuildSignal;
    public final MutableStateFlow state;
    public final SharedStateHolder sharedState;

    /**
     * Flows built once at class load: DEFAULT_CONFIG starts at UpdaterStatus.DEFAULT_STATUS, and
     * DEFAULT_STATE starts at the FlowUi built in the static block.
     */
    public static final MutableStateFlow DEFAULT_CONFIG;

    public static final MutableStateFlow DEFAULT_STATE;

    private static final EntitlementManagerCompanion Companion = new EntitlementManagerCompanion();

    static {
        UpdaterStatus.Companion.getClass();
        DEFAULT_CONFIG = ComposeNodeFactory.mutableStateFlowOf( UpdaterStatus.DEFAULT_STATUS );
        DEFAULT_STATE = ComposeNodeFactory.mutableStateFlowOf( new FlowUi(2047, false) );
    }

    public EntitlementManager(
            Provider controllerProvider,
            PlaybackActionResolver entitlementPolicy,
            EntitlementManager2 entitlement,
            EntitlementConfig config,
            IdFilter rebuildSignal,
            ScopeContext scope
    ) {
        Intrinsics.A(
                controllerProvider,
                "controllerProvider"
        );
        Intrinsics.A(
                entitlementPolicy,
                "entitlementPolicy"
        );
        Intrinsics.A(
                entitlement,
                "entitlement"
        );
        Intrinsics.A(
                config,
                "config"
        );
        Intrinsics.A(
                rebuildSignal,
                "rebuildSignal"
        );
        Intrinsics.A(
                scope,
                "scope"
        );
        IoDispatcher2 dispatcher = ScreenDefaults.defaultShape;
        ResolveDispatcher resolveOn = ResolveDispatcher.DEFAULT;
        Intrinsics.A(
                resolveOn,
                "resolveOn"
        );
        // The device id and the controller are stored as references to entitlement.currentDeviceId
        // and controllerProvider.get, not as values obtained now.
        DeviceIdReference deviceIdLambda = new DeviceIdReference(1, entitlement, EntitlementManager2.class, "currentDeviceId", "currentDeviceId(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9);
        this.controllerSource = new IdGeneratorRef(0, controllerProvider, Provider.class, "get", "get()Ljava/lang/Object;", 0, 7);
        this.entitlementPolicy = entitlementPolicy;
        this.deviceIdSource = deviceIdLambda;
        this.version = "0.9.17";
        this.rebuildSignal = rebuildSignal;
        // The flow starts at null; SharedStateHolder receives only the ReadonlyStateView wrapper
        // around it.
        MutableStateFlow stateFlow = ComposeNodeFactory.mutableStateFlowOf(null);
        this.state = stateFlow;
        ReadonlyStateView readOnly = new ReadonlyStateView(stateFlow);
        // The update job runs on scope with the resolveOn dispatcher and is given this manager.
        CoroutineLauncher.launch( scope, resolveOn, null, new EntitlementUpdateJob( this, null ), 2 );
        this.sharedState = new SharedStateHolder( readOnly, scope );
    }

}
