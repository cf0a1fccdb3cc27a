/*
 * Sets the injected context field of an existing FeedbackSender from the Context provider given to
 * create. FeedbackSender needs this context before any of its listener callbacks run, because each
 * of them uses it to start an activity or look up resources.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackSenderMembersInjector implements MembersInjector<FeedbackSender> {
  private final Provider<Context> contextProvider;

  private FeedbackSenderMembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(FeedbackSender instance) {
    // Rejects a null sender with NullPointerException; otherwise each call takes a Context from
    // the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<FeedbackSender> create(Provider<Context> contextProvider) {
    return new FeedbackSenderMembersInjector(contextProvider);
  }
}
