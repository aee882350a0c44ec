/*
 * Holds reporting settings, read once from ReportDefaults into the shared DEFAULT instance;
 * reporting is always enabled. reportUrl falls back to a report directory under
 * SdkUtils.getRootDir() when ReportDefaults has none. LogUploader uses reportUrl as its log
 * directory and prefix as its only upload server.
 */
package report;

import config.ReportDefaults;
import util.SdkUtils;

public final class ReportConfig {
    public static final ReportConfig DEFAULT = new ReportConfig();
    public final boolean enabled;
    public final long maxAgeMillis;
    public final long maxLogBytes;
    public final String prefix;
    public final String reportUrl;
    public final double sampleRate;

    public ReportConfig() {
        String configuredUrl = ReportDefaults.reportUrl;
        this.enabled = true;
        this.sampleRate = ReportDefaults.sampleRate;
        this.prefix = "";
        String reportDir = ReportDefaults.reportUrl;
        this.reportUrl = reportDir == null ? SdkUtils.getRootDir() + "/report" : reportDir;
        this.maxLogBytes = ReportDefaults.maxLogBytes;
        this.maxAgeMillis = ReportDefaults.maxAgeMillis;
    }
}
