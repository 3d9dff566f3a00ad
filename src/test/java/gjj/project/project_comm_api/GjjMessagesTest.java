/*
 * Round-trips generated Wire messages through their byte form and checks equality, extensions and
 * defaults. back serializes a message and parses it with whichever Wire it is given, so that Wire
 * decides whether extensions come back as extensions. The two Extension constants are known only
 * to a Wire built on this class, which picks up its public static extension fields.
 */
package gjj.project.project_comm_api;

import static org.junit.Assert.*;

import com.squareup.wire.Extension;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import gjj.article_portal.Article;
import gjj.article_portal.ArticleByCategory;
import gjj.article_portal.GetLatestArticleRsp;
import gjj.definition.Area;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GjjMessagesTest {

    /**
     * Both constants use tag 100, which does not clash because each extends a different message
     * type.
     */
    public static final Extension<ContractInfo, String> NOTE = Extension.stringExtending(ContractInfo.class)
            .setName("note").setTag(100).buildOptional();
    public static final Extension<ProjectSummary, Integer> LEVEL = Extension.uint32Extending(ProjectSummary.class)
            .setName("level").setTag(100).buildOptional();

    @SuppressWarnings("unchecked")
    private static <M extends Message> M back(Wire wire, M message) throws Exception {
        // The cast is unchecked because getClass returns a Class of an unknown subtype of Message
        // rather than Class<M>.
        return wire.parseFrom(message.toByteArray(), (Class<M>) message.getClass());
    }

    @Test
    public void messagesRoundTripWithTheirExtensionsAndDefaults() throws Exception {
        GetLatestArticleRsp articles = new GetLatestArticleRsp(Arrays.asList(new ArticleByCategory(2, "c",
                Arrays.asList(new Article(-1, "t", "a", "i", "u", 7), new Article.Builder().build()))));
        // The copy is made through the Builder copy constructor, and the default-built Article
        // inside the nested list must survive encoding as well.
        assertEquals(articles, back(new Wire(), new GetLatestArticleRsp.Builder(articles).build()));

        ContractInfo contract = new ContractInfo.Builder().str_contract_code("C").setExtension(NOTE, "note").build();
        ProjectSummary summary = new ProjectSummary.Builder().str_project_id("p").msg_contract(contract)
                .msg_house_area(new Area("gd", "sz", "ns")).setExtension(LEVEL, 4).build();
        // Parsed by a Wire that knows both extensions, so the top-level extension and the one
        // nested in msg_contract come back and equality holds.
        ProjectSummary known = back(new Wire(GjjMessagesTest.class), summary);
        assertEquals(summary, known);
        assertEquals("note", known.msg_contract.getExtension(NOTE));
        // unregistered, the extensions stay unknown fields
        ProjectSummary unknown = back(new Wire(), summary);
        assertNull(unknown.getExtension(LEVEL));
        // Equality takes extensions into account, so the copy parsed without them differs from the
        // original.
        assertNotEquals(summary, unknown);

        // copies keep fields and extensions; another field or extension value makes them differ
        assertEquals(summary, new ProjectSummary.Builder(summary).build());
        ProjectSummary renamed = new ProjectSummary.Builder(summary).str_project_name("n").build();
        assertNotEquals(summary, renamed);
        // A builder copy keeps the extension even after another field is changed.
        assertEquals(4, (int) renamed.getExtension(LEVEL));
        assertNotEquals(contract, new ContractInfo.Builder(contract).setExtension(NOTE, "x").build());

        // defaults
        assertEquals(new Article(0, "", "", "", "", 0), new Article.Builder().build());
        contract = new ContractInfo.Builder().build();
        assertEquals(DecorationPackageType.DECORATION_PACKAGE_TYPE_HALF.getValue(), (int) contract.ui_decoration_package_type);
        // A null argument gives a fresh builder, and unset message fields then equal default-built
        // messages instead of staying null.
        summary = new ProjectSummary.Builder(null).build();
        assertEquals(ProjectSummary.DEFAULT_STR_PROJECT_ID, summary.str_project_id);
        assertEquals(contract, summary.msg_contract);
        assertEquals(new Area("", "", ""), summary.msg_house_area);
        // A message holding only defaults still round-trips through a plain Wire.
        assertEquals(summary, back(new Wire(), summary));
        assertEquals(Report.DEFAULT_UI_TYPE, new Report.Builder(null).build().ui_type);
    }
}
