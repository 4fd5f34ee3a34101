/*
 * Wraps a SavedStateHandleStore so it can serve both as a saved-state handle and as a lifecycle
 * owner. Key lookups, the state map and provider registration go straight to the store. The
 * saved-state controller is created at most once per instance. The constructor creates it when the
 * store already holds a Bundle under the registry key; otherwise the first getSavedStateRegistry
 * call creates it and restores from null. The lifecycle object is likewise created on first
 * request and reused after that.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements SavedStateHandleApi, LifecycleOwnerApi {
    public ConnectionState3 lifecycleRegistry;
    public final SavedStateHandleStore savedStateHandle;
    public NodeSetHolder savedStateController;

    public SavedStateOwner(SavedStateHandleStore savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // The Bundle stored under the registry key is read and restored before a provider is
        // registered under that same key. Only a value that is really a Bundle triggers the
        // restore.
        Object obj = savedStateHandle.get("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = obj instanceof Bundle ? (Bundle) obj : null;
        if (bundle != null && this.savedStateController == null) {
            SavedStateRestarter restarter = new SavedStateRestarter(this, new DispatchingCallable(29, this));
            NodeSetHolder controller = new NodeSetHolder(restarter);
            this.savedStateController = controller;
            controller.performRestore(bundle);
        }
        // The provider is registered on every construction, whether or not a Bundle was found.
        savedStateHandle.registerProvider("androidx.savedstate.SavedStateRegistry", new DispatchingCallable(27, this));
    }

    @Override
    public final ProviderHandle registerProvider(String key, Clock2 provider) {
        return this.savedStateHandle.registerProvider(key, provider);
    }

    @Override
    public final SeekMap2 getSavedStateRegistry() {
        NodeSetHolder nodeSetHolderCreate = this.savedStateController;
        // This branch runs only when the constructor found no Bundle, so the new controller
        // restores from null instead.
        if (nodeSetHolderCreate == null) {
            SavedStateRestarter restarter = new SavedStateRestarter(this, new DispatchingCallable(29, this));
            nodeSetHolderCreate = new NodeSetHolder(restarter);
            this.savedStateController = nodeSetHolderCreate;
            nodeSetHolderCreate.performRestore(null);
        }
        // The registry is read off the controller and cast to SeekMap2.
        return (SeekMap2) nodeSetHolderCreate.registry;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.savedStateHandle.containsKey(key);
    }

    @Override
    public final Map getState() {
        return this.savedStateHandle.getState();
    }

    @Override
    public final Object get(String key) {
        return this.savedStateHandle.get(key);
    }

    @Override
    public final ConnectionState3 getLifecycle() {
        ConnectionState3 internalLifecycleRegistry = this.lifecycleRegistry;
        if (internalLifecycleRegistry == null) {
            internalLifecycleRegistry = new ConnectionState3(this, false);
            this.lifecycleRegistry = internalLifecycleRegistry;
        }
        return internalLifecycleRegistry;
    }
}
