/*
 * Deprecated row model for a report detail, holding seat number, rank, name, total score and year
 * segment, all as strings.
 */
package com.raltevex.school.teacher.data.entity;

@Deprecated
public class ReportDetailItemEntity {
    private String sitting_number;
    private String ranking;
    private String name;
    private String total_score;
    private String year_segment;

    /**
     * There is no no-arg constructor, so each instance takes all five values at once. Rank and
     * score are text, so string sorting puts "10" before "9".
     */
    public ReportDetailItemEntity(String sitting_number, String ranking, String name, String total_score, String year_segment) {
        this.sitting_number = sitting_number;
        this.ranking = ranking;
        this.name = name;
        this.total_score = total_score;
        this.year_segment = year_segment;
    }

    /**
     * Accessor names keep the snake_case field names, such as getSitting_number.
     */
    public String getSitting_number() {
        return sitting_number;
    }

    public void setSitting_number(String sitting_number) {
        this.sitting_number = sitting_number;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getYear_segment() {
        return year_segment;
    }

    public void setYear_segment(String year_segment) {
        this.year_segment = year_segment;
    }
}
