/*
 * Three stages in declaration order, with ordinals 0 to 2: FirstChannel, CommittedChannel,
 * WhereItLanded.
 */
package unnamed;

public enum ChannelStage {
    FirstChannel,
    CommittedChannel,
    WhereItLanded;

    ChannelStage() {}
}
