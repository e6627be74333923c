package cn.aigestudio.datepicker.cons;

/**
 * Stand-in for the date picker library's pick mode (not served by Maven Central).
 */
public enum DPMode {
    SINGLE
}
