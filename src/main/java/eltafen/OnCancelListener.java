package eltafen;

// Called on the generated component once the activity's context is available.
public interface OnCancelListener {
    /**
     * UnionInfoInjector reaches this by casting the generated component to this type.
     */
    void onCancel();
}
