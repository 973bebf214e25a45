package app.major.studio.staff.clients;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** CLI-1: search a client by phone or e-mail, open the one found or create one. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientSearchTest {

    @Test
    public void findsClientByPhoneAndOpensCard() throws Exception {
        AppHost host = new AppHost(AppHost.bottomBar("Поиск клиентов", "Создать клиента", "Основное"));
        host.signIn("ivanov", "1234");
        host.waitFor(1000);
        System.out.println("S1 " + host.texts());
        host.type("etPhone", "9031112233");
        System.out.println("S2 " + host.texts());
        host.tap("id:btnSearch");
        host.waitFor(1500);
        System.out.println("S3 " + host.texts());
        host.screenshot(new java.io.File("target/screens/cli1.png"));
        host.tap("Смирнов Алексей Петрович");
        host.waitFor(2000);
        System.out.println("S4 " + host.texts());
        host.screenshot(new java.io.File("target/screens/cli1b.png"));
    }
}
