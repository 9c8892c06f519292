/*
 * Checks that BlobConfig parses the same config text from several sources: raw bytes, bytes with
 * three extra leading bytes, a blob id, a path in a tree, and a path in a commit. The objects are
 * built once per test: a blob, a tree holding it as app.config, and a commit over that tree. Two
 * failure cases are also covered: a path missing from the commit, and text with an unclosed
 * section header.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.junit.Before;
import org.junit.Test;

public class BlobConfigTest {
	private static final byte[] TEXT = "[core]\n\tname = value\n".getBytes(UTF_8);

	private final InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("config"));

	/**
	 * Set by makeObjects before each test, and flushed so that BlobConfig can read them.
	 */
	private ObjectId blob, tree, commit;

	@Before
	public void makeObjects() throws IOException {
		try (ObjectInserter ins = repo.newObjectInserter()) {
			blob = ins.insert(Constants.OBJ_BLOB, TEXT);
			TreeFormatter f = new TreeFormatter();
			f.append("app.config", FileMode.REGULAR_FILE, blob);
			tree = ins.insert(f);
			CommitBuilder cb = new CommitBuilder();
			cb.setTreeId(tree);
			// A commit needs both an author and a committer before CommitBuilder can format it.
			PersonIdent who = new PersonIdent("c", "c@example.com");
			cb.setAuthor(who);
			cb.setCommitter(who);
			commit = ins.insert(cb);
			ins.flush();
		}
	}

	private static String name(Config c) {
		return c.getString("core", null, "name");
	}

	@Test
	public void readsFromBytesBlobAndPath() throws Exception {
		assertEquals("value", name(new BlobConfig(null, TEXT)));
		// The text is copied in after the three marker bytes, and parsing must still yield value,
		// so the parser has to skip them.
		byte[] withBom = new byte[TEXT.length + 3];
		withBom[0] = (byte) 0xEF;
		withBom[1] = (byte) 0xBB;
		withBom[2] = (byte) 0xBF;
		System.arraycopy(TEXT, 0, withBom, 3, TEXT.length);
		assertEquals("value", name(new BlobConfig(null, withBom)));

		assertEquals("value", name(new BlobConfig(null, repo, blob)));
		assertEquals("value", name(new BlobConfig(null, repo, tree, "app.config")));
		try (RevWalk rw = new RevWalk(repo)) {
			RevCommit c = rw.parseCommit(commit);
			// The commit is passed as a parsed RevCommit here, while missingPathThrows passes the
			// bare commit id.
			assertEquals("value", name(new BlobConfig(null, repo, c, "app.config")));
		}
	}

	@Test(expected = FileNotFoundException.class)
	public void missingPathThrows() throws Exception {
		// The commit's tree holds only app.config, so this path is not found.
		new BlobConfig(null, repo, commit, "other.config");
	}

	@Test(expected = ConfigInvalidException.class)
	public void badSyntaxThrows() throws ConfigInvalidException {
		// The section header is never closed, so parsing must fail.
		new BlobConfig(null, "[core\n".getBytes(UTF_8));
	}
}
