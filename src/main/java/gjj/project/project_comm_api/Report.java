/*
 * Immutable wire message with two fields, a string under tag 1 and an unsigned 32-bit number under
 * tag 2, built through its nested Builder. build() passes the builder to a constructor that copies
 * both values and then calls setBuilder. equals compares both fields null-safely and hashCode
 * caches its result; unlike ProjectSummary it has no extensions.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.Message;
import com.squareup.wire.Message.Datatype;
import com.squareup.wire.ProtoField;

public final class Report extends Message {

    public static final String DEFAULT_STR_REPORT_ID = "";
    public static final Integer DEFAULT_UI_TYPE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_report_id;
    @ProtoField(tag = 2, type =  Message.Datatype.UINT32)
    public final Integer ui_type;

    public Report(String str_report_id, Integer ui_type) {
        this.str_report_id = str_report_id;
        this.ui_type = ui_type;
    }

    Report(Builder builder) {
        this(builder.str_report_id, builder.ui_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        boolean fieldsEqual;
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Report)) {
            return false;
        }
        Report report = (Report) obj;
        // Both fields must match under the null-safe Message.equals helper, where two nulls count
        // as equal but null and "" do not.
        if (equals(this.str_report_id, report.str_report_id) && equals(this.ui_type, report.ui_type)) {
            fieldsEqual = true;
        } else {
            fieldsEqual = false;
        }
        if (!fieldsEqual) {
            result = false;
        }
        return result;
    }

    /**
     * Computes id hash * 37 + type hash, e.g. id "a" (97) and type 2 give 97 * 37 + 2 = 3591, and
     * caches it in the inherited hashCode field. A default message (empty id, type 0) hashes to 0,
     * the not-yet-computed marker, so its hash is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int typeHash = 0;
        int result = this.hashCode;
        if (result == 0) {
            int hashCode;
            if (this.str_report_id != null) {
                hashCode = this.str_report_id.hashCode();
            } else {
                hashCode = 0;
            }
            result = hashCode * 37;
            if (this.ui_type != null) {
                typeHash = this.ui_type.hashCode();
            }
            result += typeHash;
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Report> {
        public String str_report_id = Report.DEFAULT_STR_REPORT_ID;
        public Integer ui_type = Report.DEFAULT_UI_TYPE;

        public Builder() {
        }

        public Builder(Report message) {
            super(message);
            if (message != null) {
                this.str_report_id = message.str_report_id;
                this.ui_type = message.ui_type;
            }
        }

        public Builder str_report_id(String str_report_id) {
            this.str_report_id = str_report_id;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        @Override
        public Report build() {
            return new Report(this);
        }
    }
}
