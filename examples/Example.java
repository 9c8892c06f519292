/*
 * Builds one repository in memory and runs each helper against it once, printing one line per
 * result. All steps share a single inserter and reader. Objects written through the inserter are
 * flushed before any step reads them back. Three blobs are stored first: a config text and two
 * small blobs, a and b, which the notes map and the ref tree then point at.
 */
import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.List;

import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.internal.storage.reftree.Command;
import org.eclipse.jgit.internal.storage.reftree.RefTree;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.SymbolicRef;

import unnamed.AbstractLoader;
import unnamed.BlobConfig;
import unnamed.ClockChecks;
import unnamed.DayReminder;
import unnamed.NoteMap;
import unnamed.RefListReader;
import unnamed.TreeCursor;

/** Runs each job of the library once on a repository held in memory. */
public class Example {
	public static void main(String[] args) throws Exception {
		InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("example"));
		try (ObjectInserter ins = repo.newObjectInserter(); ObjectReader reader = repo.newObjectReader()) {
			ObjectId config = ins.insert(Constants.OBJ_BLOB, "[core]\n\tname = example\n".getBytes(UTF_8));
			ObjectId a = ins.insert(Constants.OBJ_BLOB, "a".getBytes(UTF_8));
			ObjectId b = ins.insert(Constants.OBJ_BLOB, "b".getBytes(UTF_8));
			// Flush makes the inserted blobs visible to readers, so BlobConfig and the loader can
			// look the ids up.
			ins.flush();

			System.out.println("BlobConfig core.name: "
					+ new BlobConfig(null, repo, config).getString("core", null, "name"));

			// Each call hands back a fresh reader or inserter on the same repository, so the
			// loader sees the blobs flushed above.
			AbstractLoader loader = new AbstractLoader() {
				public void onStop() {
				}

				public ObjectReader openReader() {
					return repo.newObjectReader();
				}

				public ObjectInserter source() {
					return repo.newObjectInserter();
				}
			};
			System.out.println("AbstractLoader finds " + a.name() + ": " + loader.containsObject(a)
					+ ", loads: " + new String(loader.loadDefault(a).getBytes(), UTF_8));

			NoteMap notes = NoteMap.newEmpty();
			notes.putText(a, "note on a", ins);
			notes.putText(b, "note on b", ins);
			// The notes tree is written through ins, and the second flush makes it readable before
			// load parses it back.
			ObjectId notesTree = notes.flush(ins);
			ins.flush();
			NoteMap loaded = NoteMap.load(reader, notesTree);
			System.out.println("NoteMap loaded back: " + new String(loaded.getBytes(a, 100), UTF_8) + ", "
					+ new String(loaded.getBytes(b, 100), UTF_8));

			RefTree refTree = RefTree.newEmptyTree();
			// Each command has a null old ref, so both refs are created: master points straight at
			// blob a, and alias is symbolic and names master as its target.
			refTree.apply(List.of(
					new Command(null, new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, "refs/heads/master", a)),
					new Command(null, new SymbolicRef("refs/heads/alias",
							new ObjectIdRef.Unpeeled(Ref.Storage.NEW, "refs/heads/master", null)))));
			ObjectId refTreeId = refTree.writeTree(ins);
			ins.flush();
			// RefListReader reads from the tree a meta ref points at, so the written ref tree id
			// is wrapped in such a ref.
			Ref meta = new ObjectIdRef.Unpeeled(Ref.Storage.LOOSE, "refs/txn/committed", refTreeId);
			RefListReader.Result refs = RefListReader.readRefs(repo, meta, "refs/heads/", false);
			System.out.println("RefListReader refs: " + refs.packedRefs.asList() + ", symbolic: "
					+ refs.symbolicRefs.asList());

			StringBuilder paths = new StringBuilder();
			// Walks the whole ref tree: a tree entry is entered with the reader and any other
			// entry moves the cursor on. Every entry's path is read from the shared path buffer up
			// to pathLength.
			for (TreeCursor c = new TreeCursor(new byte[0], reader, refTreeId); !c.isEof();
					c = FileMode.TREE.equals(c.entryMode()) ? c.enter(reader) : c.advanceToNext())
				paths.append(' ').append(new String(c.pathBuffer(), 0, c.pathLength(), UTF_8));
			System.out.println("TreeCursor walk of the ref tree:" + paths);

			System.out.println("DayReminder due: " + new DayReminder(null).isDue());
			System.out.print("ClockChecks.printAlpha prints (a hidden, today empty, string):");
			ClockChecks.printAlpha(args);
		}
	}
}
