package app.component;

/** The fragment component: a fragment's view models come from its activity's component. */
public final class FragmentComponentImpl extends FragmentComponentBase {
  public final ActivityComponentImpl activityImpl;

  public FragmentComponentImpl(ActivityComponentImpl activity) {
    this.activityImpl = activity;
  }
}
