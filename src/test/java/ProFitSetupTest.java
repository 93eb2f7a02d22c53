/*
 * Checks that the setup program, given a root directory, creates ProFitRaw and replaces ProFit.txt
 * with one profit command per file in Models, ignoring subdirectories.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ProFitSetupTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesOneCommandPerModelFile() throws Exception {
		File root = tmp.getRoot();
		File models = tmp.newFolder("Models");
		new File(models, "sub").mkdir();
		File a = new File(models, "1abcd_model.pdb");
		File b = new File(models, "2xyzw");
		a.createNewFile();
		b.createNewFile();
		// Stale content here proves the file is overwritten, not appended to.
		Files.writeString(root.toPath().resolve("ProFit.txt"), "old\n");

		ProFitSetup.main(new String[] {root.getPath()});

		assertTrue(new File(root, "ProFitRaw").isDirectory());
		String r = root.getPath();
		List<String> lines = Files.readAllLines(root.toPath().resolve("ProFit.txt"));
		// Sorted because directory listing order is unspecified.
		Collections.sort(lines);
		// Each ID comes from the file name, e.g. 1abcd_model.pdb gives 1abcd.
		assertEquals(List.of(
				"profit -f " + r + "/test.pro " + r + "/abpdblib/1abcd.pdb " + a.getAbsolutePath() + " >" + r + "/ProFitRaw/1abcd.pf",
				"profit -f " + r + "/test.pro " + r + "/abpdblib/2xyzw.pdb " + b.getAbsolutePath() + " >" + r + "/ProFitRaw/2xyzw.pf"), lines);
	}
}
