package gjj.project.project_comm_api;

import com.squareup.wire.ExtendableMessage$ExtendableBuilder;
import com.squareup.wire.Extension;

import gjj.definition.Area;
import gjj.definition.Area$Builder;

/**
 * Mutable builder for ProjectSummary. Every field starts at the class's DEFAULT_ constants, and
 * each setter returns this for chaining. Setters accept null, and build() passes it through
 * unchanged.
 */
public final class ProjectSummary$Builder extends ExtendableMessage$ExtendableBuilder {
    public String str_project_id = ProjectSummary.DEFAULT_STR_PROJECT_ID;
    public Integer ui_project_state = ProjectSummary.DEFAULT_UI_PROJECT_STATE;
    public Integer ui_assign_state = ProjectSummary.DEFAULT_UI_ASSIGN_STATE;
    public String str_project_name = ProjectSummary.DEFAULT_STR_PROJECT_NAME;
    public Integer ui_style_id = ProjectSummary.DEFAULT_UI_STYLE_ID;
    public Integer ui_construct_start = ProjectSummary.DEFAULT_UI_CONSTRUCT_START;
    public Integer ui_construct_finish = ProjectSummary.DEFAULT_UI_CONSTRUCT_FINISH;
    /**
     * Unlike the scalar fields, the contract starts as a non-null, empty ContractInfo. A summary
     * built without setting it still carries a contract message rather than null. Pass null to
     * leave the contract out.
     */
    public ContractInfo msg_contract = new ContractInfo$Builder().build();
    public String str_customer_uid = ProjectSummary.DEFAULT_STR_CUSTOMER_UID;
    public String str_designer_uid = ProjectSummary.DEFAULT_STR_DESIGNER_UID;
    public String str_supervisor_uid = ProjectSummary.DEFAULT_STR_SUPERVISOR_UID;
    public String str_project_manager_uid = ProjectSummary.DEFAULT_STR_PROJECT_MANAGER_UID;
    public String str_house_community = ProjectSummary.DEFAULT_STR_HOUSE_COMMUNITY;
    public String str_house_building = ProjectSummary.DEFAULT_STR_HOUSE_BUILDING;
    public String str_house_unit = ProjectSummary.DEFAULT_STR_HOUSE_UNIT;
    public Integer ui_quote_id = ProjectSummary.DEFAULT_UI_QUOTE_ID;
    public Integer ui_design_id = ProjectSummary.DEFAULT_UI_DESIGN_ID;
    public String str_image_url = ProjectSummary.DEFAULT_STR_IMAGE_URL;
    public String str_customer_name = ProjectSummary.DEFAULT_STR_CUSTOMER_NAME;
    public String str_customer_telephone = ProjectSummary.DEFAULT_STR_CUSTOMER_TELEPHONE;
    public String str_house_address = ProjectSummary.DEFAULT_STR_HOUSE_ADDRESS;
    public String str_house_number = ProjectSummary.DEFAULT_STR_HOUSE_NUMBER;
    /**
     * Like msg_contract, the house area starts as an empty Area, not null.
     */
    public Area msg_house_area = new Area$Builder().build();
    public Integer ui_update_time = ProjectSummary.DEFAULT_UI_UPDATE_TIME;
    public Integer ui_product_type = ProjectSummary.DEFAULT_UI_PRODUCT_TYPE;

    public ProjectSummary$Builder() {
    }

    /**
     * A null message leaves every field at its default. Otherwise each field is copied by
     * reference, so sub-messages are shared with the source. The super call brings over the
     * source's unknown fields and extensions.
     */
    public ProjectSummary$Builder(ProjectSummary message) {
        super(message);
        if (message != null) {
            this.str_project_id = message.str_project_id;
            this.ui_project_state = message.ui_project_state;
            this.ui_assign_state = message.ui_assign_state;
            this.str_project_name = message.str_project_name;
            this.ui_style_id = message.ui_style_id;
            this.ui_construct_start = message.ui_construct_start;
            this.ui_construct_finish = message.ui_construct_finish;
            this.msg_contract = message.msg_contract;
            this.str_customer_uid = message.str_customer_uid;
            this.str_designer_uid = message.str_designer_uid;
            this.str_supervisor_uid = message.str_supervisor_uid;
            this.str_project_manager_uid = message.str_project_manager_uid;
            this.str_house_community = message.str_house_community;
            this.str_house_building = message.str_house_building;
            this.str_house_unit = message.str_house_unit;
            this.ui_quote_id = message.ui_quote_id;
            this.ui_design_id = message.ui_design_id;
            this.str_image_url = message.str_image_url;
            this.str_customer_name = message.str_customer_name;
            this.str_customer_telephone = message.str_customer_telephone;
            this.str_house_address = message.str_house_address;
            this.str_house_number = message.str_house_number;
            this.msg_house_area = message.msg_house_area;
            this.ui_update_time = message.ui_update_time;
            this.ui_product_type = message.ui_product_type;
        }
    }

    public ProjectSummary$Builder str_project_id(String str_project_id) {
        this.str_project_id = str_project_id;
        return this;
    }

    public ProjectSummary$Builder ui_project_state(Integer ui_project_state) {
        this.ui_project_state = ui_project_state;
        return this;
    }

    public ProjectSummary$Builder ui_assign_state(Integer ui_assign_state) {
        this.ui_assign_state = ui_assign_state;
        return this;
    }

    public ProjectSummary$Builder str_project_name(String str_project_name) {
        this.str_project_name = str_project_name;
        return this;
    }

    public ProjectSummary$Builder ui_style_id(Integer ui_style_id) {
        this.ui_style_id = ui_style_id;
        return this;
    }

    public ProjectSummary$Builder ui_construct_start(Integer ui_construct_start) {
        this.ui_construct_start = ui_construct_start;
        return this;
    }

    public ProjectSummary$Builder ui_construct_finish(Integer ui_construct_finish) {
        this.ui_construct_finish = ui_construct_finish;
        return this;
    }

    /**
     * The parameter name differs from the field name. The value is stored as given, null included.
     */
    public ProjectSummary$Builder msg_contract(ContractInfo contractInfo) {
        this.msg_contract = contractInfo;
        return this;
    }

    public ProjectSummary$Builder str_customer_uid(String str_customer_uid) {
        this.str_customer_uid = str_customer_uid;
        return this;
    }

    public ProjectSummary$Builder str_designer_uid(String str_designer_uid) {
        this.str_designer_uid = str_designer_uid;
        return this;
    }

    public ProjectSummary$Builder str_supervisor_uid(String str_supervisor_uid) {
        this.str_supervisor_uid = str_supervisor_uid;
        return this;
    }

    public ProjectSummary$Builder str_project_manager_uid(String str_project_manager_uid) {
        this.str_project_manager_uid = str_project_manager_uid;
        return this;
    }

    public ProjectSummary$Builder str_house_community(String str_house_community) {
        this.str_house_community = str_house_community;
        return this;
    }

    public ProjectSummary$Builder str_house_building(String str_house_building) {
        this.str_house_building = str_house_building;
        return this;
    }

    public ProjectSummary$Builder str_house_unit(String str_house_unit) {
        this.str_house_unit = str_house_unit;
        return this;
    }

    public ProjectSummary$Builder ui_quote_id(Integer ui_quote_id) {
        this.ui_quote_id = ui_quote_id;
        return this;
    }

    public ProjectSummary$Builder ui_design_id(Integer ui_design_id) {
        this.ui_design_id = ui_design_id;
        return this;
    }

    public ProjectSummary$Builder str_image_url(String str_image_url) {
        this.str_image_url = str_image_url;
        return this;
    }

    public ProjectSummary$Builder str_customer_name(String str_customer_name) {
        this.str_customer_name = str_customer_name;
        return this;
    }

    public ProjectSummary$Builder str_customer_telephone(String str_customer_telephone) {
        this.str_customer_telephone = str_customer_telephone;
        return this;
    }

    public ProjectSummary$Builder str_house_address(String str_house_address) {
        this.str_house_address = str_house_address;
        return this;
    }

    public ProjectSummary$Builder str_house_number(String str_house_number) {
        this.str_house_number = str_house_number;
        return this;
    }

    public ProjectSummary$Builder msg_house_area(Area area) {
        this.msg_house_area = area;
        return this;
    }

    public ProjectSummary$Builder ui_update_time(Integer ui_update_time) {
        this.ui_update_time = ui_update_time;
        return this;
    }

    public ProjectSummary$Builder ui_product_type(Integer ui_product_type) {
        this.ui_product_type = ui_product_type;
        return this;
    }

    /**
     * Overridden only to return this builder type, so a chain can go on with ProjectSummary
     * setters after setting an extension.
     */
    @Override
    public ProjectSummary$Builder setExtension(Extension extension, Object value) {
        super.setExtension(extension, value);
        return this;
    }

    /**
     * Each call builds a new summary from the current values. The builder stays usable and can be
     * changed and built again.
     */
    @Override
    public ProjectSummary build() {
        return new ProjectSummary(this);
    }
}
