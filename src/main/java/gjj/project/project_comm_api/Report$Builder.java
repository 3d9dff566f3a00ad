package gjj.project.project_comm_api;

import com.squareup.wire.Message$Builder;

/**
 * Builder for Report, seeded with its defaults. Copying from a null message keeps the defaults,
 * and setters store null as given.
 */
public final class Report$Builder extends Message$Builder {
    public String str_report_id = Report.DEFAULT_STR_REPORT_ID;
    public Integer ui_type = Report.DEFAULT_UI_TYPE;

    public Report$Builder() {
    }

    public Report$Builder(Report message) {
        super(message);
        if (message != null) {
            this.str_report_id = message.str_report_id;
            this.ui_type = message.ui_type;
        }
    }

    public Report$Builder str_report_id(String str_report_id) {
        this.str_report_id = str_report_id;
        return this;
    }

    public Report$Builder ui_type(Integer ui_type) {
        this.ui_type = ui_type;
        return this;
    }

    @Override
    public Report build() {
        return new Report(this);
    }
}
