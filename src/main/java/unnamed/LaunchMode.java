/*
 * Two launch choices that carry no data: LiveDirect and Details.
 */
package unnamed;

public enum LaunchMode {
    LiveDirect,
    Details
}
