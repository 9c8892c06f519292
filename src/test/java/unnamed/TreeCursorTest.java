/*
 * Exercises a cursor over git trees stored in an in-memory repository, where makeTree builds,
 * before every test, a root holding a.txt, a subtree dir with x and an executable y, and z.txt
 * reusing blob x. The tests walk entries with a path prefix, step back and rewind, descend into a
 * subtree and climb back out, and load an attributes node from a tree entry. All cursors read
 * through one shared reader, which close releases after each test.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.TreeFormatter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TreeCursorTest {
	/**
	 * JUnit builds a fresh instance per test, so each test gets its own empty repository.
	 */
	private final InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("tree"));

	private final ObjectReader reader = repo.newObjectReader();

	private ObjectId x, y, a, dir, root;

	@Before
	public void makeTree() throws IOException {
		// The flush publishes the inserted objects so that lookups through reader can find them.
		try (ObjectInserter ins = repo.newObjectInserter()) {
			x = ins.insert(Constants.OBJ_BLOB, "x".getBytes(UTF_8));
			y = ins.insert(Constants.OBJ_BLOB, "y".getBytes(UTF_8));
			a = ins.insert(Constants.OBJ_BLOB, "a".getBytes(UTF_8));
			// TreeFormatter does not sort entries, so they are appended in git's name order.
			TreeFormatter sub = new TreeFormatter();
			sub.append("x", FileMode.REGULAR_FILE, x);
			sub.append("y", FileMode.EXECUTABLE_FILE, y);
			dir = ins.insert(sub);
			TreeFormatter top = new TreeFormatter();
			top.append("a.txt", FileMode.REGULAR_FILE, a);
			top.append("dir", FileMode.TREE, dir);
			top.append("z.txt", FileMode.REGULAR_FILE, x);
			root = ins.insert(top);
			ins.flush();
		}
	}

	@After
	public void close() {
		reader.close();
	}

	/**
	 * Decodes only the first pathLength bytes of the buffer, which include the cursor's prefix.
	 */
	private static String path(TreeIteratorBase c) {
		return new String(c.pathBuffer(), 0, c.pathLength(), UTF_8);
	}

	@Test
	public void walksEntriesWithPrefixModeAndId() throws IOException {
		// The prefix lacks a trailing slash, yet the expected paths read "p/a.txt", so one is
		// inserted.
		TreeCursor c = new TreeCursor("p".getBytes(UTF_8), reader, root);
		List<String> seen = new ArrayList<>();
		for (; !c.isEof(); c.stepForward(1))
			seen.add(path(c) + " " + Integer.toOctalString(c.entryMode()) + " " + c.getObjectId().name());
		assertEquals(List.of("p/a.txt 100644 " + a.name(), "p/dir 40000 " + dir.name(),
				"p/z.txt 100644 " + x.name()), seen);
	}

	@Test
	public void stepsBackAndForthAndRewinds() throws IOException {
		TreeCursor c = new TreeCursor(new byte[0], reader, root);
		// From index 0, stepping forward 2 lands on z.txt, back 1 on dir, forward 1 then back 2 on
		// a.txt.
		c.stepForward(2);
		assertEquals("z.txt", path(c));
		c.stepBack(1);
		assertEquals("dir", path(c));
		c.stepForward(1);
		c.stepBack(2);
		assertEquals("a.txt", path(c));
		c.stepForward(2);
		c.rewind();
		assertTrue(c.atStart());
		assertEquals("a.txt", path(c));
		try {
			c.stepBack(1);
			throw new AssertionError("stepped back before the first entry");
		} catch (ArrayIndexOutOfBoundsException expected) {
			// nothing before the first entry
		}
	}

	@Test
	public void entersSubtreeAndClimbsBack() throws IOException {
		// With a prefix already ending in a slash, the child path is still "p/dir/x", with no
		// doubled slash.
		TreeCursor top = new TreeCursor("p/".getBytes(UTF_8), reader, root);
		top.stepForward(1);
		TreeCursor sub = top.enter(reader);
		assertEquals("p/dir/x", path(sub));
		assertEquals(x, sub.getObjectId());
		sub = sub.advanceToNext();
		assertEquals("p/dir/y " + Integer.toOctalString(FileMode.EXECUTABLE_FILE.getBits()),
				path(sub) + " " + Integer.toOctalString(sub.entryMode()));
		// Stepping past the subtree's last entry hands back the parent cursor itself, already
		// moved on to z.txt.
		TreeCursor next = sub.advanceToNext();
		assertSame(top, next);
		assertEquals("p/z.txt", path(next));
		// Past the root's last entry there is no parent left, so the returned cursor is at EOF.
		assertTrue(next.advanceToNext().isEof());

		// After the rewind the cursor sits on a.txt, a blob, so entering it must fail.
		top.rewind();
		try {
			top.enter(reader);
			throw new AssertionError("entered a file");
		} catch (IncorrectObjectTypeException expected) {
			// a.txt is a file
		}
	}

	@Test
	public void readsTheAttributesFileOnlyWhenPresent() throws IOException {
		assertNull(new TreeCursor(new byte[0], reader, root).getAttributesNode(reader));

		ObjectId rawTree, laterTree, emptyTree;
		try (ObjectInserter ins = repo.newObjectInserter()) {
			ObjectId rules = ins.insert(Constants.OBJ_BLOB, "*.txt text\n*.bin binary\n".getBytes(UTF_8));
			// the attributes file's name is a hidden string, today empty
			ByteArrayOutputStream raw = new ByteArrayOutputStream();
			// This writes a raw git tree entry by hand: octal mode, a space, the name, a NUL byte,
			// then the 20-byte binary id.
			raw.write(("100644 " + StringDecoder.decode("")).getBytes(UTF_8));
			raw.write(0);
			rules.copyRawTo(raw);
			rawTree = ins.insert(Constants.OBJ_TREE, raw.toByteArray());
			// the same attributes file after another entry
			ByteArrayOutputStream later = new ByteArrayOutputStream();
			later.write("100644 a.txt".getBytes(UTF_8));
			later.write(0);
			a.copyRawTo(later);
			// This places the attributes entry second, so the lookup must search beyond the first
			// entry.
			raw.writeTo(later);
			laterTree = ins.insert(Constants.OBJ_TREE, later.toByteArray());
			// A zero-byte tree body holds no entries at all.
			emptyTree = ins.insert(Constants.OBJ_TREE, new byte[0]);
			ins.flush();
		}
		// The blob has two lines, each giving one rule, hence two rules.
		assertEquals(2, new TreeCursor(new byte[0], reader, rawTree).getAttributesNode(reader).getRules().size());
		assertEquals(2, new TreeCursor(new byte[0], reader, laterTree).getAttributesNode(reader).getRules().size());
		assertNull(new TreeCursor(new byte[0], reader, emptyTree).getAttributesNode(reader));
	}
}
