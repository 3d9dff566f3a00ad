/*
 * Callers fill a ProjectSummary.Builder, whose fields start at the DEFAULT_ constants and two
 * freshly built empty sub-messages, chain its setters and call build(). build() hands the builder
 * to a package-private constructor, which copies all 25 values through the public constructor and
 * then calls setBuilder so that state kept by the Wire base builder, such as extensions, reaches
 * the message. equals compares extensions first and then every declared field in tag order.
 * hashCode folds the same values together with a factor of 37 and caches the result in the base
 * class's hashCode field. Builder(ProjectSummary) copies a message's fields back into a builder
 * for editing.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;
import com.squareup.wire.Message;
import com.squareup.wire.Message.Datatype;
import com.squareup.wire.ProtoField;

import gjj.definition.Area;

/**
 * Immutable wire message holding one project's summary. It extends ExtendableMessage, so besides
 * the 25 declared fields it can carry registered extensions, and equals and hashCode take them
 * into account. All fields are final; to change one, copy the message into a
 * ProjectSummary.Builder, set the field and build again.
 */
public final class ProjectSummary extends ExtendableMessage<ProjectSummary> {

    /**
     * Empty string for text fields and 0 for numeric ones; these are the starting values of the
     * Builder fields, not values the message constructors fill in.
     */
    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_PROJECT_STATE = 0;
    public static final Integer DEFAULT_UI_ASSIGN_STATE = 0;
    public static final String DEFAULT_STR_PROJECT_NAME = "";
    public static final Integer DEFAULT_UI_STYLE_ID = 0;
    public static final Integer DEFAULT_UI_CONSTRUCT_START = 0;
    public static final Integer DEFAULT_UI_CONSTRUCT_FINISH = 0;
    public static final String DEFAULT_STR_CUSTOMER_UID = "";
    public static final String DEFAULT_STR_DESIGNER_UID = "";
    public static final String DEFAULT_STR_SUPERVISOR_UID = "";
    public static final String DEFAULT_STR_PROJECT_MANAGER_UID = "";
    public static final String DEFAULT_STR_HOUSE_COMMUNITY = "";
    public static final String DEFAULT_STR_HOUSE_BUILDING = "";
    public static final String DEFAULT_STR_HOUSE_UNIT = "";
    public static final Integer DEFAULT_UI_QUOTE_ID = 0;
    public static final Integer DEFAULT_UI_DESIGN_ID = 0;
    public static final String DEFAULT_STR_IMAGE_URL = "";
    public static final String DEFAULT_STR_CUSTOMER_NAME = "";
    public static final String DEFAULT_STR_CUSTOMER_TELEPHONE = "";
    public static final String DEFAULT_STR_HOUSE_ADDRESS = "";
    public static final String DEFAULT_STR_HOUSE_NUMBER = "";
    public static final Integer DEFAULT_UI_UPDATE_TIME = 0;
    public static final Integer DEFAULT_UI_PRODUCT_TYPE = 0;
    /**
     * Fixed at 0 for Java serialization; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers, not field names or declaration order, identify each value in the encoded
     * protobuf bytes, so renumbering or reusing a tag breaks reading of data written with the old
     * numbers.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_project_id;
    /**
     * UINT32 values are held in a signed Integer, so the 32-bit pattern is kept and values above
     * 2147483647 show up negative, e.g. 4294967295 reads as -1; Integer.toUnsignedLong recovers
     * the full value.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_project_state;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_assign_state;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_project_name;
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer ui_style_id;
    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer ui_construct_start;
    @ProtoField(tag = 7, type = Message.Datatype.UINT32)
    public final Integer ui_construct_finish;
    /**
     * With no type given, the annotation's default marks a nested message, and its class comes
     * from the field's declared type ContractInfo.
     */
    @ProtoField(tag = 8)
    public final ContractInfo msg_contract;
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String str_customer_uid;
    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String str_designer_uid;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String str_supervisor_uid;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String str_project_manager_uid;
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String str_house_community;
    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public final String str_house_building;
    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public final String str_house_unit;
    @ProtoField(tag = 16, type = Message.Datatype.UINT32)
    public final Integer ui_quote_id;
    @ProtoField(tag = 17, type = Message.Datatype.UINT32)
    public final Integer ui_design_id;
    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public final String str_image_url;
    @ProtoField(tag = 19, type = Message.Datatype.STRING)
    public final String str_customer_name;
    @ProtoField(tag = 20, type = Message.Datatype.STRING)
    public final String str_customer_telephone;
    @ProtoField(tag = 21, type = Message.Datatype.STRING)
    public final String str_house_address;
    @ProtoField(tag = 22, type = Message.Datatype.STRING)
    public final String str_house_number;
    /**
     * Like msg_contract, a nested message whose class comes from the field type Area.
     */
    @ProtoField(tag = 23)
    public final Area msg_house_area;
    @ProtoField(tag = 24, type = Message.Datatype.UINT32)
    public final Integer ui_update_time;
    @ProtoField(tag = 25, type = Message.Datatype.UINT32)
    public final Integer ui_product_type;

    /**
     * Stores each argument exactly as given: no DEFAULT_ value is substituted for null and nothing
     * is checked, so a message made here can hold null fields, which equals and hashCode tolerate.
     * It does not call setBuilder, so unlike a message from Builder.build() it carries no
     * extensions. Arguments are positional and many share a type, e.g. str_customer_uid and
     * str_designer_uid are both String, so swapping two of them still compiles.
     */
    public ProjectSummary(String str_project_id, Integer ui_project_state, Integer ui_assign_state,
                          String str_project_name, Integer ui_style_id, Integer ui_construct_start,
                          Integer ui_construct_finish, ContractInfo msg_contract, String str_customer_uid,
                          String str_designer_uid, String str_supervisor_uid, String str_project_manager_uid,
                          String str_house_community, String str_house_building, String str_house_unit,
                          Integer ui_quote_id, Integer ui_design_id, String str_image_url,
                          String str_customer_name, String str_customer_telephone, String str_house_address,
                          String str_house_number, Area msg_house_area, Integer ui_update_time,
                          Integer ui_product_type) {
        this.str_project_id = str_project_id;
        this.ui_project_state = ui_project_state;
        this.ui_assign_state = ui_assign_state;
        this.str_project_name = str_project_name;
        this.ui_style_id = ui_style_id;
        this.ui_construct_start = ui_construct_start;
        this.ui_construct_finish = ui_construct_finish;
        this.msg_contract = msg_contract;
        this.str_customer_uid = str_customer_uid;
        this.str_designer_uid = str_designer_uid;
        this.str_supervisor_uid = str_supervisor_uid;
        this.str_project_manager_uid = str_project_manager_uid;
        this.str_house_community = str_house_community;
        this.str_house_building = str_house_building;
        this.str_house_unit = str_house_unit;
        this.ui_quote_id = ui_quote_id;
        this.ui_design_id = ui_design_id;
        this.str_image_url = str_image_url;
        this.str_customer_name = str_customer_name;
        this.str_customer_telephone = str_customer_telephone;
        this.str_house_address = str_house_address;
        this.str_house_number = str_house_number;
        this.msg_house_area = msg_house_area;
        this.ui_update_time = ui_update_time;
        this.ui_product_type = ui_product_type;
    }

    /**
     * Called by Builder.build(); reads the 25 builder fields in constructor-parameter order, so a
     * new field must be added here, in the public constructor and in the Builder at matching
     * positions.
     */
    ProjectSummary(Builder builder) {
        this(builder.str_project_id, builder.ui_project_state, builder.ui_assign_state, builder.str_project_name,
             builder.ui_style_id, builder.ui_construct_start, builder.ui_construct_finish, builder.msg_contract,
             builder.str_customer_uid, builder.str_designer_uid, builder.str_supervisor_uid,
             builder.str_project_manager_uid, builder.str_house_community, builder.str_house_building,
             builder.str_house_unit, builder.ui_quote_id, builder.ui_design_id, builder.str_image_url,
             builder.str_customer_name, builder.str_customer_telephone, builder.str_house_address,
             builder.str_house_number, builder.msg_house_area, builder.ui_update_time, builder.ui_product_type);
        // Runs after the fields are assigned and passes the builder to the Wire base class, which
        // is where extensions set through Builder.setExtension are taken over; without it they
        // would be dropped from the built message.
        setBuilder(builder);
    }

    /**
     * Two summaries are equal when their extensions match and all 25 declared fields match
     * pairwise; the checks short-circuit, so the first difference ends the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        boolean fieldsEqual;
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // instanceof also turns away null; because the class is final, no subclass can make the
        // comparison one-sided.
        if (!(obj instanceof ProjectSummary)) {
            return false;
        }
        ProjectSummary projectSummary = (ProjectSummary) obj;
        // Extensions are compared before any declared field, so two messages with identical fields
        // but a different extension value are unequal.
        if (!extensionsEqual(projectSummary)) {
            return false;
        }
        // The static Message.equals helper is null-safe and treats two nulls as equal, but null
        // and an empty string differ: str_project_id null against "" makes the summaries unequal
        // even though hashCode gives that field 0 in both cases. Nested msg_contract and
        // msg_house_area are compared through their own equals.
        if (equals(this.str_project_id, projectSummary.str_project_id) &&
            equals(this.ui_project_state, projectSummary.ui_project_state) &&
            equals(this.ui_assign_state, projectSummary.ui_assign_state) &&
            equals(this.str_project_name, projectSummary.str_project_name) &&
            equals(this.ui_style_id, projectSummary.ui_style_id) &&
            equals(this.ui_construct_start, projectSummary.ui_construct_start) &&
            equals(this.ui_construct_finish, projectSummary.ui_construct_finish) &&
            equals(this.msg_contract, projectSummary.msg_contract) &&
            equals(this.str_customer_uid, projectSummary.str_customer_uid) &&
            equals(this.str_designer_uid, projectSummary.str_designer_uid) &&
            equals(this.str_supervisor_uid, projectSummary.str_supervisor_uid) &&
            equals(this.str_project_manager_uid, projectSummary.str_project_manager_uid) &&
            equals(this.str_house_community, projectSummary.str_house_community) &&
            equals(this.str_house_building, projectSummary.str_house_building) &&
            equals(this.str_house_unit, projectSummary.str_house_unit) &&
            equals(this.ui_quote_id, projectSummary.ui_quote_id) &&
            equals(this.ui_design_id, projectSummary.ui_design_id) &&
            equals(this.str_image_url, projectSummary.str_image_url) &&
            equals(this.str_customer_name, projectSummary.str_customer_name) &&
            equals(this.str_customer_telephone, projectSummary.str_customer_telephone) &&
            equals(this.str_house_address, projectSummary.str_house_address) &&
            equals(this.str_house_number, projectSummary.str_house_number) &&
            equals(this.msg_house_area, projectSummary.msg_house_area) &&
            equals(this.ui_update_time, projectSummary.ui_update_time) &&
            equals(this.ui_product_type, projectSummary.ui_product_type)) {
            fieldsEqual = true;
        } else {
            fieldsEqual = false;
        }
        // Reaching here means the extensions already matched, so the outcome rests on the field
        // comparison alone.
        if (!fieldsEqual) {
            result = false;
        }
        return result;
    }

    /**
     * Computes E*37^25 + h1*37^24 + ... + h24*37 + h25 in wrapping int arithmetic, where E is
     * extensionsHashCode() and h1 to h25 are the field hashes in tag order. Because equals
     * compares the same extensions and fields, equal messages get equal hashes. Reordering the
     * steps changes every hash value but not that agreement.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        // The inherited hashCode field holds 0 until a value is computed, so a summary whose hash
        // comes out as 0 is recomputed on every call. Concurrent first calls may each compute it,
        // but they store the same number.
        if (result == 0) {
            int extensionsHashCode = extensionsHashCode() * 37;
            // A null field adds 0, the same as an empty string or a zero Integer, whose hashCode
            // is also 0.
            int hashCode = this.str_project_id != null ? this.str_project_id.hashCode() : 0;
            // Worked start: with extensionsHashCode() returning 0 and str_project_id "a" (hash
            // 97), hash becomes (0 + 97) * 37 = 3589 before ui_project_state is added.
            int hash = (extensionsHashCode + hashCode) * 37;
            int fieldHash = this.ui_project_state != null ? this.ui_project_state.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.ui_assign_state != null ? this.ui_assign_state.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_project_name != null ? this.str_project_name.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.ui_style_id != null ? this.ui_style_id.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.ui_construct_start != null ? this.ui_construct_start.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.ui_construct_finish != null ? this.ui_construct_finish.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.msg_contract != null ? this.msg_contract.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_customer_uid != null ? this.str_customer_uid.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_designer_uid != null ? this.str_designer_uid.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_supervisor_uid != null ? this.str_supervisor_uid.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_project_manager_uid != null ? this.str_project_manager_uid.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_house_community != null ? this.str_house_community.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_house_building != null ? this.str_house_building.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_house_unit != null ? this.str_house_unit.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.ui_quote_id != null ? this.ui_quote_id.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.ui_design_id != null ? this.ui_design_id.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_image_url != null ? this.str_image_url.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_customer_name != null ? this.str_customer_name.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_customer_telephone != null ? this.str_customer_telephone.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_house_address != null ? this.str_house_address.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.str_house_number != null ? this.str_house_number.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.msg_house_area != null ? this.msg_house_area.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.ui_update_time != null ? this.ui_update_time.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.ui_product_type != null ? this.ui_product_type.hashCode() : 0;
            // The last field is added without a further multiply by 37, so it enters the sum with
            // weight 1.
            result = hash + fieldHash;
            // Cached because all declared fields are final, so the computed value stays valid for
            // the message's lifetime.
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging area for one ProjectSummary: its public fields can be set directly or
     * through the chained setters, and build() copies whatever they hold at that moment. It does
     * no synchronization of its own.
     */
    public static final class Builder extends ExtendableMessage.ExtendableBuilder<ProjectSummary> {
        /**
         * Each field starts from its DEFAULT_ constant, so a field never set holds an empty string
         * or 0 in the built message rather than null.
         */
        public String str_project_id = ProjectSummary.DEFAULT_STR_PROJECT_ID;
        public Integer ui_project_state = ProjectSummary.DEFAULT_UI_PROJECT_STATE;
        public Integer ui_assign_state = ProjectSummary.DEFAULT_UI_ASSIGN_STATE;
        public String str_project_name = ProjectSummary.DEFAULT_STR_PROJECT_NAME;
        public Integer ui_style_id = ProjectSummary.DEFAULT_UI_STYLE_ID;
        public Integer ui_construct_start = ProjectSummary.DEFAULT_UI_CONSTRUCT_START;
        public Integer ui_construct_finish = ProjectSummary.DEFAULT_UI_CONSTRUCT_FINISH;
        /**
         * Each Builder builds its own empty ContractInfo, so msg_contract is non-null in a built
         * message unless a caller sets it to null; the empty sub-message still takes part in
         * equals and hashCode.
         */
        public ContractInfo msg_contract = new ContractInfo.Builder().build();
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
         * Same pattern as msg_contract: a fresh empty Area per builder instead of null.
         */
        public Area msg_house_area = new Area.Builder().build();
        public Integer ui_update_time = ProjectSummary.DEFAULT_UI_UPDATE_TIME;
        public Integer ui_product_type = ProjectSummary.DEFAULT_UI_PRODUCT_TYPE;

        /**
         * Starts from the defaults above with no extensions.
         */
        public Builder() {
        }

        /**
         * Copies each declared field of message by reference, so builder and message share the
         * same String, Integer and nested-message objects; super(message) lets the Wire base
         * builder take its own state from message, such as extensions. A null field in message
         * overwrites the default and stays null, and a null message leaves every default in place.
         */
        public Builder(ProjectSummary message) {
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

        /**
         * Each setter stores its value unchecked, null included, and returns this so calls can be
         * chained; setting the same field twice keeps the last value.
         */
        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_project_state(Integer ui_project_state) {
            this.ui_project_state = ui_project_state;
            return this;
        }

        public Builder ui_assign_state(Integer ui_assign_state) {
            this.ui_assign_state = ui_assign_state;
            return this;
        }

        public Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        public Builder ui_style_id(Integer ui_style_id) {
            this.ui_style_id = ui_style_id;
            return this;
        }

        public Builder ui_construct_start(Integer ui_construct_start) {
            this.ui_construct_start = ui_construct_start;
            return this;
        }

        public Builder ui_construct_finish(Integer ui_construct_finish) {
            this.ui_construct_finish = ui_construct_finish;
            return this;
        }

        /**
         * Passing null replaces the default empty ContractInfo, leaving msg_contract null in the
         * built message.
         */
        public Builder msg_contract(ContractInfo contractInfo) {
            this.msg_contract = contractInfo;
            return this;
        }

        public Builder str_customer_uid(String str_customer_uid) {
            this.str_customer_uid = str_customer_uid;
            return this;
        }

        public Builder str_designer_uid(String str_designer_uid) {
            this.str_designer_uid = str_designer_uid;
            return this;
        }

        public Builder str_supervisor_uid(String str_supervisor_uid) {
            this.str_supervisor_uid = str_supervisor_uid;
            return this;
        }

        public Builder str_project_manager_uid(String str_project_manager_uid) {
            this.str_project_manager_uid = str_project_manager_uid;
            return this;
        }

        public Builder str_house_community(String str_house_community) {
            this.str_house_community = str_house_community;
            return this;
        }

        public Builder str_house_building(String str_house_building) {
            this.str_house_building = str_house_building;
            return this;
        }

        public Builder str_house_unit(String str_house_unit) {
            this.str_house_unit = str_house_unit;
            return this;
        }

        public Builder ui_quote_id(Integer ui_quote_id) {
            this.ui_quote_id = ui_quote_id;
            return this;
        }

        public Builder ui_design_id(Integer ui_design_id) {
            this.ui_design_id = ui_design_id;
            return this;
        }

        public Builder str_image_url(String str_image_url) {
            this.str_image_url = str_image_url;
            return this;
        }

        public Builder str_customer_name(String str_customer_name) {
            this.str_customer_name = str_customer_name;
            return this;
        }

        public Builder str_customer_telephone(String str_customer_telephone) {
            this.str_customer_telephone = str_customer_telephone;
            return this;
        }

        public Builder str_house_address(String str_house_address) {
            this.str_house_address = str_house_address;
            return this;
        }

        public Builder str_house_number(String str_house_number) {
            this.str_house_number = str_house_number;
            return this;
        }

        /**
         * As with msg_contract, null here replaces the default empty Area.
         */
        public Builder msg_house_area(Area area) {
            this.msg_house_area = area;
            return this;
        }

        public Builder ui_update_time(Integer ui_update_time) {
            this.ui_update_time = ui_update_time;
            return this;
        }

        public Builder ui_product_type(Integer ui_product_type) {
            this.ui_product_type = ui_product_type;
            return this;
        }

        /**
         * Overridden only to narrow the return type to ProjectSummary.Builder, so extension calls
         * can sit in the same chain as the field setters; the value itself is stored by the
         * superclass and reaches the message through setBuilder during build().
         */
        @Override
        public <E> Builder setExtension(Extension<ProjectSummary, E> extension, E value) {
            super.setExtension(extension, value);
            return this;
        }

        /**
         * Each call constructs a new message from the builder's current values, so one builder can
         * produce several messages, and later changes to the builder's fields do not alter a
         * message already built.
         */
        @Override
        public ProjectSummary build() {
            return new ProjectSummary(this);
        }
    }
}
