/*
 * Checks NoteMap end to end: putting, reading, removing and iterating notes, flushing them to a
 * tree, and loading them back from a tree or a commit. It also checks that a map past 256 notes
 * fans out into two-digit folders that load lazily and collapse again after removals. Finally, it
 * checks that files that are not notes survive edits and flushes. One inserter and one reader are
 * shared per test and closed afterwards.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.junit.After;
import org.junit.Test;

public class NoteMapTest {
	private final InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("notes"));

	private final ObjectInserter ins = repo.newObjectInserter();

	private final ObjectReader reader = repo.newObjectReader();

	@After
	public void close() {
		ins.close();
		reader.close();
	}

	private ObjectId blob(String text) throws IOException {
		return ins.insert(Constants.OBJ_BLOB, text.getBytes(UTF_8));
	}

	private List<ObjectId> ids(int n) throws IOException {
		List<ObjectId> ids = new ArrayList<>();
		for (int i = 0; i < n; i++)
			ids.add(blob("object " + i));
		return ids;
	}

	/**
	 * Flushes first so the walk can read freshly inserted trees. The walk lists only the top level
	 * and marks subtrees with a trailing slash.
	 */
	private List<String> entryNames(ObjectId tree) throws IOException {
		ins.flush();
		List<String> names = new ArrayList<>();
		try (TreeWalk tw = new TreeWalk(reader)) {
			tw.addTree(tree);
			while (tw.next())
				names.add(tw.getPathString() + (tw.isSubtree() ? "/" : ""));
		}
		return names;
	}

	@Test
	public void notesArePutReadRemovedFlushedAndLoaded() throws IOException {
		ObjectId a = blob("a"), b = blob("b"), data = blob("data");
		NoteMap map = NoteMap.newEmpty();
		map.putText(a, "hello", ins);
		map.put(b, data);
		map.put(blob("c"), data);
		// blob("c") yields the same id each time because ids come from content, so this removes
		// the note put just above.
		map.remove(blob("c"));

		assertTrue(map.contains(a));
		assertEquals(data, map.get(b));
		assertEquals(data, map.getNote(b).getData());
		assertNull(map.get(blob("c")));
		List<ObjectId> seen = new ArrayList<>();
		for (Note n : map)
			seen.add(n.copy());
		assertEquals(2, seen.size());
		assertTrue(seen.contains(a) && seen.contains(b));

		ObjectId tree = map.flush(ins);
		// With only two notes, the flushed tree holds exactly the two note files, named by full
		// hex id and listed in sorted order.
		assertEquals(List.of(a.name(), b.name()).stream().sorted().toList(), entryNames(tree));

		CommitBuilder cb = new CommitBuilder();
		cb.setTreeId(tree);
		PersonIdent who = new PersonIdent("n", "n@example.com");
		cb.setAuthor(who);
		cb.setCommitter(who);
		ObjectId commitId = ins.insert(cb);
		ins.flush();

		NoteMap loaded = NoteMap.load(reader, tree);
		assertArrayEquals("hello".getBytes(UTF_8), loaded.getBytes(a, 100));
		try (RevWalk rw = new RevWalk(reader)) {
			RevCommit commit = rw.parseCommit(commitId);
			assertEquals(data, NoteMap.fromCommit(reader, commit).get(b));
			assertEquals(data, NoteMap.fromTree(reader, commit.getTree()).get(b));
		}
		assertEquals(data, NoteMap.wrap(loaded.getRoot(), reader).get(b));
		// A name with no slash comes back unchanged.
		assertEquals("abc", NoteMap.stripPrefix("abc"));
	}

	@Test
	public void manyNotesFanOutLoadLazilyAndCollapse() throws IOException {
		ObjectId data = blob("data");
		// Three hundred notes exceed the 256 a Branch holds, so the root must become a TrieNode.
		List<ObjectId> ids = ids(300);
		NoteMap map = NoteMap.newEmpty();
		for (ObjectId id : ids)
			map.put(id, data);
		assertTrue(map.getRoot() instanceof TrieNode);

		ObjectId tree = map.flush(ins);
		// Every top-level entry must be a folder named by two hex digits.
		for (String name : entryNames(tree))
			assertTrue(name, name.matches("[0-9a-f]{2}/"));

		NoteMap loaded = NoteMap.load(reader, tree);
		TrieNode root = (TrieNode) loaded.getRoot();
		ObjectId first = ids.get(0);
		int key = first.getFirstByte();
		// After load, the slot holds a Leaf placeholder until the first get, which replaces it
		// with a loaded Branch.
		assertTrue(root.childAt(key) instanceof TrieNode.Leaf);
		assertEquals(data, loaded.get(first));
		assertTrue(root.childAt(key) instanceof Branch);

		// Removing 200 notes leaves 100, and the root is expected to collapse back into a single
		// Branch.
		for (ObjectId id : ids.subList(100, 300))
			loaded.remove(id);
		assertTrue(loaded.getRoot() instanceof Branch);
		int count = 0;
		for (Note n : loaded) {
			assertTrue(ids.subList(0, 100).contains(n));
			count++;
		}
		assertEquals(100, count);
	}

	@Test
	public void filesThatAreNotNotesSurvive() throws IOException {
		ObjectId readme = blob("readme"), a = blob("a"), data = blob("data");
		TreeFormatter f = new TreeFormatter();
		// A note file named by a's hex id sits beside zz-readme, which is not a note.
		f.append(a.name(), FileMode.REGULAR_FILE, data);
		f.append("zz-readme", FileMode.REGULAR_FILE, readme);
		ObjectId tree = ins.insert(f);
		ins.flush();
		NoteMap map = NoteMap.load(reader, tree);
		ObjectId b = blob("b");
		map.put(b, data);
		List<String> names = entryNames(map.flush(ins));
		assertTrue(names.contains("zz-readme"));
		assertTrue(names.contains(b.name()));

		map.remove(a);
		map.remove(b);
		assertFalse(map.contains(a));
		// With both notes removed, only the non-note file is left in the flushed tree.
		assertEquals(List.of("zz-readme"), entryNames(map.flush(ins)));
	}
}
