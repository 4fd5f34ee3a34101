/*
 * Joins SourceApi and SourceInfo and exposes the shared ChannelDefaults instance as DEFAULT.
 */
package unnamed;

public interface ContentSource extends SourceApi, SourceInfo {

  ChannelDefaults DEFAULT = ChannelDefaults.instance;
}
