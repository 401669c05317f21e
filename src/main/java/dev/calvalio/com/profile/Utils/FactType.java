/*
 * Seven categories of facts, declared as constants in fixed order.
 */
package dev.calvalio.com.profile.Utils;

public enum FactType {
    FAMILY, LIFE, CAREER, WORTH, DATE, FAVOURITE, FACTS
}
