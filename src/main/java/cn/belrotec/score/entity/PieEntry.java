/*
 * Holds one pie slice's data and layout values. The constructors set its share and text, and
 * minPercent starts equal to that share. Plain getters and setters then carry the start angle,
 * sweep, angle ratio, colour and angle name, which stay at 0 or null until set.
 */
package cn.belrotec.score.entity;

/**
 * One slice of PieChartView: its share in percent, its label and an optional line under the
 * label (bakerStr). The angles, radius, colour and name are set by the chart when it lays the
 * slices out.
 */
public class PieEntry {
    /**
     * The share in percent as given at construction. There is no setter, so it never changes.
     */
    private float percentage;
    private String label;
    private String bakerStr;
    /**
     * A second percentage that starts equal to percentage and can be changed on its own through
     * setMinPercent.
     */
    private float minPercent;
    private float currentStartAngle;
    private float sweepAngle;
    private float angleRadio;
    private int color;
    private String angleName;

    /**
     * Leaves bakerStr null, so a slice built here has no line under its label.
     */
    public PieEntry(float percentage, String label) {
        this(percentage, label, null);
    }

    /**
     * Copies percentage into minPercent as well; for example, new PieEntry(12.5f, "A", "x") starts
     * with minPercent 12.5 until setMinPercent changes it. Angles, colour and angleName keep their
     * defaults of 0 and null.
     */
    public PieEntry(float percentage, String label, String bakerStr) {
        this.percentage = percentage;
        this.label = label;
        this.bakerStr = bakerStr;
        this.minPercent = percentage;
    }

    public float getPercentage() {
        return percentage;
    }

    public String getLabel() {
        return label;
    }

    public String getBakerStr() {
        return bakerStr;
    }

    public float getMinPercent() {
        return minPercent;
    }

    public void setMinPercent(float minPercent) {
        this.minPercent = minPercent;
    }

    public float getCurrentStartAngle() {
        return currentStartAngle;
    }

    public void setCurrentStartAngle(float currentStartAngle) {
        this.currentStartAngle = currentStartAngle;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public float getAngleRadio() {
        return angleRadio;
    }

    public void setAngleRadio(float angleRadio) {
        this.angleRadio = angleRadio;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getAngleName() {
        return angleName;
    }

    public void setAngleName(String angleName) {
        this.angleName = angleName;
    }
}
