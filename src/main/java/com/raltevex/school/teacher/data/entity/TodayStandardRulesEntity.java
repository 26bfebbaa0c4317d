/*
 * Serializable holder of a PunchRulesEntity plus noNeedCard and punchNumber kept as strings.
 * Serializing an instance with a non-null punchRules also requires PunchRulesEntity to be
 * Serializable, or writing it throws NotSerializableException.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class TodayStandardRulesEntity implements Serializable {

    private        String             noNeedCard;
    private        PunchRulesEntity punchRules;
    private        String             punchNumber;

    public String getNoNeedCard() { return noNeedCard; }

    public void setNoNeedCard(String noNeedCard) { this.noNeedCard = noNeedCard; }

    public String getPunchNumber() { return punchNumber; }

    public void setPunchNumber(String punchNumber) { this.punchNumber = punchNumber; }

    public PunchRulesEntity getPunchRules() { return punchRules; }

    public void setPunchRules(PunchRulesEntity punchRules) { this.punchRules = punchRules; }

}
