/* Stand-in for the NetEase chat UI kit's view holder options (the kit is not served): the common
 * look options, built from existing options with some replaced. */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class ChatMessageViewHolderUIOptions {
    public final CommonUIOption commonUIOption;

    private ChatMessageViewHolderUIOptions(CommonUIOption commonUIOption) {
        this.commonUIOption = commonUIOption;
    }

    public static Builder wrapExitsOptions(ChatMessageViewHolderUIOptions options) {
        return new Builder(options == null ? new CommonUIOption() : options.commonUIOption);
    }

    public static class Builder {
        private CommonUIOption common;

        Builder(CommonUIOption common) {
            this.common = common;
        }

        public Builder commonUIOption(CommonUIOption option) {
            common = option;
            return this;
        }

        public ChatMessageViewHolderUIOptions build() {
            return new ChatMessageViewHolderUIOptions(common);
        }
    }
}
