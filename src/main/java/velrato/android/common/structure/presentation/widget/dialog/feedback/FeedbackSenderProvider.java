/*
 * Produces ready FeedbackSender instances: get constructs a sender and injects its context through
 * the members injector passed to create, so the sender can start intents as soon as it is
 * returned.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeedbackSenderProvider implements Factory<FeedbackSender> {
  private final MembersInjector<FeedbackSender> feedbackSenderMembersInjector;

  private FeedbackSenderProvider(MembersInjector<FeedbackSender> feedbackSenderMembersInjector) {
    assert feedbackSenderMembersInjector != null;
    this.feedbackSenderMembersInjector = feedbackSenderMembersInjector;
  }

  @Override
  public FeedbackSender get() {
    FeedbackSender feedbackSender = new FeedbackSender();
    // Only the context is injected. The public email field stays null until the caller sets it,
    // and while it is null a question opens the support link instead of a mail draft.
    feedbackSenderMembersInjector.injectMembers(feedbackSender);
    return feedbackSender;
  }

  public static Factory<FeedbackSender> create(
      MembersInjector<FeedbackSender> feedbackSenderMembersInjector) {
    return new FeedbackSenderProvider(feedbackSenderMembersInjector);
  }
}
